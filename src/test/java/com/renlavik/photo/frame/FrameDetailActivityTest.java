/*
 * Takes the frame editor, FrameDetailActivity, through its main journeys under Robolectric:
 * loading a frame, adding photos from the gallery and the camera, arranging them by touch, and the
 * filter, seek, overlay and flip tools. Most tests begin with FrameEditor.open and
 * FrameEditor.addPhoto, call tools by index through FrameEditor.tapTool, and let time pass with
 * FrameEditor.run. Results are read back from the views themselves: shown copies bitmaps out of
 * ImageView drawables, photos collects the photo views, and values unpacks image matrices. Other
 * activities are built from the Intents the editor starts, and their results are returned with
 * receiveResult.
 */
package com.renlavik.photo.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.activity.FrameDetailActivity;
import com.renlavik.photo.frame.activity.GalleryActivity;
import com.renlavik.photo.frame.custom_view.NRJTouchableImageview;
import com.renlavik.photo.frame.filter.FilterPacks;
import com.renlavik.photo.frame.model.GalleryImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrameDetailActivityTest {

    private static final int PHOTO = 0xFF806040;

    private static Bitmap shown(ImageView view) {
        // Copied so that pixel reads and sameAs work on a snapshot taken now, unaffected by later
        // edits to the shown bitmap. A drawable that is not a BitmapDrawable makes the cast throw.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
    }

    /** The photo views in the frame container, in drawing order. */
    private static List<NRJTouchableImageview> photos(Activity activity) {
        ViewGroup container = activity.findViewById(R.id.rltLayFrameContainer);
        List<NRJTouchableImageview> list = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            // Only NRJTouchableImageview children count. Any other child of the container is
            // skipped.
            if (container.getChildAt(i) instanceof NRJTouchableImageview) {
                list.add((NRJTouchableImageview) container.getChildAt(i));
            }
        }
        return list;
    }

    private static Dialog pickDialog(Activity activity) {
        // Tool 0 is Add Photo, so the latest dialog is the source picker with its Gallery, Camera
        // and Drive buttons.
        FrameEditor.tapTool(activity, 0);
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Save and share are expected to share one visibility: GONE with no photo, and VISIBLE once a
     * photo is added.
     */
    private static void assertSaveShare(Activity activity, int visibility) {
        assertEquals(visibility, activity.findViewById(R.id.imgSave).getVisibility());
        assertEquals(visibility, activity.findViewById(R.id.imgShare).getVisibility());
    }

    private static float[] values(ImageView view) {
        float[] v = new float[9];
        // getValues fills nine entries in row-major order, and the Matrix.M constants such as
        // MTRANS_X index into them.
        view.getImageMatrix().getValues(v);
        return v;
    }

    private static View previewItem(Activity activity, int position, int id) throws Exception {
        // Runs the looper first so the preview list can lay out its holders. Otherwise the holder
        // lookup can return null.
        FrameEditor.run(200);
        RecyclerView list = activity.findViewById(R.id.recyclerImagePrev);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private static MotionEvent touch(int action, float... xy) {
        // Coordinates come as x, y pairs, so four floats make two pointers. An odd trailing value
        // is dropped by the integer division.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            props[i] = new MotionEvent.PointerProperties();
            // Pointer ids follow index order, 0 to n - 1, which keeps id and index the same in
            // every event.
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        long now = SystemClock.uptimeMillis();
        // Down time and event time are both now. Meta state, button state, device, edge flags,
        // source and flags are 0, and the x and y precision are 1.
        return MotionEvent.obtain(now, now, action, n, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /** J12: thumbnail, then the full-size frame; title; 12 tools with gradient icons. */
    @Test
    public void showsThumbnailThenFullFrameAndToolStrip() throws Exception {
        String base = TestServer.start();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FrameDetailActivity.class)
                .putExtra("frame_url_extra", base + "/frames/classic_small/1.png")
                .putExtra("extra_transition_name", "frame");
        FrameDetailActivity activity = Robolectric.buildActivity(FrameDetailActivity.class, intent).setup().get();
        ImageView frame = activity.findViewById(R.id.imgFrame);
        // Polls up to 50 steps of 100 ms, so at most 5 s, until the thumbnail appears.
        for (int t = 0; t < 50 && frame.getDrawable() == null; t++) {
            FrameEditor.run(100);
        }
        Bitmap thumbnail = shown(frame);
        // Three more seconds let the full-size frame replace the thumbnail, so the shown bitmap
        // must no longer match it.
        FrameEditor.run(3000);
        assertFalse(shown(frame).sameAs(thumbnail));
        assertEquals(View.GONE, activity.findViewById(R.id.txtLoading).getVisibility());
        assertEquals("Photo Frame", ((AppCompatActivity) activity).getSupportActionBar().getTitle());

        RecyclerView strip = activity.findViewById(R.id.recyclerBottomNav);
        assertEquals(13, strip.getAdapter().getItemCount());
        View first = strip.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Add Photo", ((TextView) first.findViewById(R.id.txtBottomText)).getText().toString());
        Bitmap icon = shown(first.findViewById(R.id.imgBottomIcon));
        // Scanning row by row, top keeps the first fully opaque pixel and bottom keeps the last.
        // An opaque pixel is never 0 because its alpha is 255, so the test top == 0 only catches
        // the first hit.
        int top = 0, bottom = 0;
        for (int y = 0; y < icon.getHeight(); y++) {
            for (int x = 0; x < icon.getWidth(); x++) {
                if (Color.alpha(icon.getPixel(x, y)) == 255) {
                    bottom = icon.getPixel(x, y);
                    top = top == 0 ? bottom : top;
                }
            }
        }
        // Different colours at the two ends show that the icon is filled with a gradient and not a
        // single colour.
        assertNotEquals(top, bottom);

        // A thumbnail that fails to load still starts the postponed enter transition.
        intent.putExtra("frame_url_extra", base + "/frames/classic_small/999.png");
        FrameDetailActivity failed = Robolectric.buildActivity(FrameDetailActivity.class, intent).setup().get();
        FrameEditor.run(1000);
        // The platform offers no getter for this state, so the field is read by reflection.
        assertFalse(ReflectionHelpers.<Boolean>getField(ReflectionHelpers.getField(failed, "mActivityTransitionState"), "mIsEnterPostponed"));
    }

    /** J13: Add Photo > Gallery lists the device's images; Done puts the picked ones in frame and list. */
    @Test
    public void galleryPhotosGoIntoFrameAndPreviewList() throws Exception {
        // Three device images are set up before the editor opens, so the gallery must list exactly
        // three.
        GalleryActivityTest.deviceImages(3);
        FrameDetailActivity activity = FrameEditor.open();
        assertSaveShare(activity, View.GONE);
        pickDialog(activity).findViewById(R.id.btnGallery).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // No photo is in the frame yet, so the count is 0. A result of -1 would mean the extra was
        // never sent.
        assertEquals(0, started.intent.getIntExtra("selected_images_count_extra", -1));

        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, started.intent).setup().get();
        assertEquals(3, ((RecyclerView) gallery.findViewById(R.id.recyclerGallery)).getAdapter().getItemCount());
        // Rows 0 and 2 are picked, which is why two photos come back.
        GalleryActivityTest.tapRow(gallery, 0);
        GalleryActivityTest.tapRow(gallery, 2);
        gallery.findViewById(R.id.imgDone).performClick();
        // The gallery's own result code and Intent are delivered to the editor, as the system
        // would deliver them.
        shadowOf(activity).receiveResult(started.intent, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());

        List<NRJTouchableImageview> photos = photos(activity);
        assertEquals(2, photos.size());
        // The second photo's bitmap is expected to be 120 px wide.
        assertEquals(120, photos.get(1).getOriginalBitmap().getWidth());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerImagePrev)).getAdapter().getItemCount());
        assertSaveShare(activity, View.VISIBLE);

        // A file that does not decode is refused with a toast, and the tools still work on what is left.
        File broken = new File(activity.getCacheDir(), "broken.jpg");
        // Three bytes do not form an image, so decoding this file fails.
        Files.write(broken.toPath(), new byte[]{1, 2, 3});
        GalleryImage image = new GalleryImage();
        image.setImagePath(broken.getPath());
        image.setFile(broken);
        // Delivered directly as a gallery result, with one GalleryImage in the image_list_extra
        // list.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_list_extra", new ArrayList<>(Collections.singletonList(image))));
        assertEquals("This image can not be opened.", ShadowToast.getTextOfLatestToast());
        FrameEditor.tapTool(activity, 1);
        // 17 filter items show that the filter tool still opens on the photos already in the
        // frame.
        assertEquals(17, ((RecyclerView) activity.findViewById(R.id.recyclerThumbNail)).getAdapter().getItemCount());
    }

    /** J14: Add Photo > Camera sends a FileProvider URI; the photo taken there is added; Drive toasts. */
    @Test
    public void cameraPhotoIsAddedAndDriveToasts() throws Exception {
        // As on a device, the public Pictures folder lies in external storage, where the FileProvider's root is.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // Created so that the camera output file has a folder to go in.
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).mkdirs();
        FrameDetailActivity activity = FrameEditor.open();
        pickDialog(activity).findViewById(R.id.btnCamera).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.getAction());
        Uri output = started.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The output Uri belongs to the app's FileProvider authority, not to a file path.
        assertEquals("com.renlavik.photo.frame.provider", output.getAuthority());

        Bitmap taken = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        taken.eraseColor(PHOTO);
        // Acts as the camera by writing an 80 x 60 JPEG through the content resolver to the Uri
        // the editor supplied.
        try (OutputStream out = activity.getContentResolver().openOutputStream(output)) {
            taken.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // The result carries no data Intent, so the editor can only take the photo from the Uri it
        // sent.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(80, photos(activity).get(0).getOriginalBitmap().getWidth());
        assertSaveShare(activity, View.VISIBLE);

        pickDialog(activity).findViewById(R.id.btnDrive).performClick();
        assertEquals("onDrive", ShadowToast.getTextOfLatestToast());
    }

    /** J15: drag, pinch and rotate by touch; preview tap selects and raises; x removes; none left hides save/share. */
    @Test
    public void photosAreArrangedByTouchAndPreviewList() throws Exception {
        FrameDetailActivity activity = FrameEditor.open();
        FrameEditor.addPhoto(activity, PHOTO);
        FrameEditor.addPhoto(activity, Color.BLUE);
        ViewGroup container = activity.findViewById(R.id.rltLayFrameContainer);
        NRJTouchableImageview first = photos(activity).get(0);
        NRJTouchableImageview second = photos(activity).get(1);

        // The drag lands on the second photo, added last. Moving from (50,50) to (80,90) is a
        // shift of 30 and 40, and the matrix translation must equal that.
        container.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 50, 50));
        container.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 90));
        container.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, 80, 90));
        assertEquals(30f, values(second)[Matrix.MTRANS_X], 0.01f);
        assertEquals(40f, values(second)[Matrix.MTRANS_Y], 0.01f);

        container.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
        // A second finger goes down at (200,100), 100 px to the right of the first. Its index is
        // shifted into the action bits.
        container.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100));
        // The second finger moves to (100,300), 200 px straight below the first. The span doubles
        // from 100 to 200, and its angle turns from 0 to 90 degrees.
        container.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 100, 100, 100, 300));
        float[] v = values(second);
        // Scale is the length of the matrix's first column, hypot(MSCALE_X, MSKEW_Y), which holds
        // under rotation. Here it is 2.
        assertEquals(2f, (float) Math.hypot(v[Matrix.MSCALE_X], v[Matrix.MSKEW_Y]), 0.01f);
        // atan2(MSKEW_Y, MSCALE_X) gives the rotation: 90 degrees for the quarter turn made above.
        assertEquals(90.0, Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])), 0.1);

        // Tapping preview 0 selects the first photo and brings it to the top of the container.
        previewItem(activity, 0, R.id.imgPreview).performClick();
        assertEquals(first, container.getChildAt(container.getChildCount() - 1));
        // Tool 8 flips only the selected photo. The first photo's x scale becomes -1, and the
        // second keeps its scale of 2.
        FrameEditor.tapTool(activity, 8);
        assertEquals(-1f, values(first)[Matrix.MSCALE_X], 0.01f);
        assertEquals(2f, (float) Math.hypot(values(second)[Matrix.MSCALE_X], values(second)[Matrix.MSKEW_Y]), 0.01f);

        // A second tap on x before the list is laid out again removes nothing more.
        activity.findViewById(R.id.imgShowPrevList).performClick();
        View cancel = previewItem(activity, 0, R.id.imgCancel);
        cancel.performClick();
        cancel.performClick();
        // Two photos minus one removal leaves one, so save and share stay visible.
        assertEquals(1, photos(activity).size());
        assertSaveShare(activity, View.VISIBLE);
        // previewItem runs the looper first, so this holder comes from the list after it has been
        // laid out again.
        previewItem(activity, 0, R.id.imgCancel).performClick();
        assertEquals(0, photos(activity).size());
        assertSaveShare(activity, View.GONE);
    }

    /** J16: no photo toasts; the strip shows Original + 16 presets drawn on the photo; a tap applies one. */
    @Test
    public void filterStripAppliesTappedPreset() throws Exception {
        FrameDetailActivity activity = FrameEditor.open();
        FrameEditor.tapTool(activity, 1);
        // With no photo, the filter tool only shows the empty-image message.
        assertEquals(activity.getString(R.string.empty_image_error), ShadowToast.getTextOfLatestToast());

        FrameEditor.addPhoto(activity, PHOTO);
        NRJTouchableImageview photo = photos(activity).get(0);
        FrameEditor.tapTool(activity, 1);
        // 300 ms let the strip draw its thumbnails.
        FrameEditor.run(300);
        RecyclerView strip = activity.findViewById(R.id.recyclerThumbNail);
        assertEquals(View.VISIBLE, strip.getVisibility());
        // 17 is Original plus the 16 presets.
        assertEquals(17, strip.getAdapter().getItemCount());
        View original = strip.findViewHolderForAdapterPosition(0).itemView;
        View struck = strip.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Original", ((TextView) original.findViewById(R.id.txtFilterName)).getText().toString());
        assertEquals("Struck", ((TextView) struck.findViewById(R.id.txtFilterName)).getText().toString());
        // Struck's thumbnail must differ from Original's, which shows the presets are drawn on the
        // photo.
        assertFalse(shown(struck.findViewById(R.id.thumbnail)).sameAs(shown(original.findViewById(R.id.thumbnail))));

        struck.findViewById(R.id.thumbnail).performClick();
        // The first pack entry matches strip position 1, because position 0 is Original. It runs
        // on a mutable copy of the original bitmap, and sameAs then needs identical pixels.
        Bitmap expected = FilterPacks.getFilterPack(activity).get(0)
                .processFilter(photo.getOriginalBitmap().copy(Bitmap.Config.ARGB_8888, true));
        assertTrue(shown(photo).sameAs(expected));
        assertFalse(shown(photo).sameAs(photo.getOriginalBitmap()));
    }

    /** J17: each seek tool shows its label, previews while dragged, Cancel restores, Done keeps. */
    @Test
    public void seekToolsPreviewCancelAndKeep() throws Exception {
        FrameDetailActivity activity = FrameEditor.open();
        FrameEditor.addPhoto(activity, PHOTO);
        NRJTouchableImageview photo = photos(activity).get(0);
        View frame = activity.findViewById(R.id.imgFrame);
        View panel = activity.findViewById(R.id.laySingleSeek);
        SeekBar seek = panel.findViewById(R.id.seekBar);
        // Done without moving the bar keeps the photo (the second saturation bar already sits at its start).
        for (int tool : new int[]{3, 4, 4}) {
            Bitmap before = shown(photo);
            FrameEditor.tapTool(activity, tool);
            panel.findViewById(R.id.imgDone).performClick();
            assertTrue(shown(photo).sameAs(before));
        }
        int[] tools = {2, 3, 4, 6, 7};
        String[] labels = {"BRIGHTNESS", "CONSTRAST", "SATURATION", "OPACITY", "FRAME OPACITY"};
        for (int i = 0; i < tools.length; i++) {
            for (int button : new int[]{R.id.imgCancel, R.id.imgDone}) {
                Bitmap before = shown(photo);
                // Photo alpha and frame alpha are folded into one number, with the frame weighted
                // by 10, so a change to either shows. For example, 1 + 10 * 1 = 11 at full
                // opacity.
                float alpha = photo.getAlpha() + 10 * frame.getAlpha();
                FrameEditor.tapTool(activity, tools[i]);
                assertEquals(View.VISIBLE, panel.getVisibility());
                assertEquals(labels[i], ((TextView) panel.findViewById(R.id.txtFactor)).getText().toString());
                // Progress 20 must change either the bitmap or one of the alphas, or the next
                // assertion fails.
                seek.setProgress(20);
                Bitmap preview = shown(photo);
                float previewAlpha = photo.getAlpha() + 10 * frame.getAlpha();
                // The opacity tools change alpha, not pixels, so the check passes when either one
                // differs.
                assertFalse(labels[i], preview.sameAs(before) && previewAlpha == alpha);
                panel.findViewById(button).performClick();
                assertEquals(View.GONE, panel.getVisibility());
                boolean kept = button == R.id.imgDone;
                // Cancel must restore the bitmap from before the tool opened, and Done must keep
                // the preview.
                assertTrue(labels[i], shown(photo).sameAs(kept ? preview : before));
                // The same rule applies to the combined alpha, with 0.001 allowed for float
                // rounding.
                assertEquals(labels[i], kept ? previewAlpha : alpha, photo.getAlpha() + 10 * frame.getAlpha(), 0.001f);
            }
        }
    }

    /** J18: red, green, blue and depth bars preview the overlay; close restores, Done keeps. */
    @Test
    public void colorOverlayPreviewsClosesAndKeeps() throws Exception {
        FrameDetailActivity activity = FrameEditor.open();
        FrameEditor.addPhoto(activity, PHOTO);
        NRJTouchableImageview photo = photos(activity).get(0);
        View panel = activity.findViewById(R.id.layMultipleSeek);
        int[] bars = {R.id.seekBarRed, R.id.seekBarGreen, R.id.seekBarBlue};
        for (int button : new int[]{R.id.imgCloseOverlay, R.id.imgDoneOverLay}) {
            // A single pixel at (5,5) stands for the photo before and after each change.
            int before = shown(photo).getPixel(5, 5);
            FrameEditor.tapTool(activity, 5);
            assertEquals(View.VISIBLE, panel.getVisibility());
            ((SeekBar) panel.findViewById(R.id.seekBarDepth)).setProgress(100);
            int[] preview = new int[3];
            for (int c = 0; c < 3; c++) {
                ((SeekBar) panel.findViewById(bars[c])).setProgress(50);
                preview[c] = shown(photo).getPixel(5, 5);
                // Each bar at 50 must raise its own channel above the starting value. preview[2]
                // ends up holding the pixel after all three bars have moved.
                assertTrue(channel(preview[c], c) > channel(before, c));
            }
            panel.findViewById(button).performClick();
            assertEquals(View.GONE, panel.getVisibility());
            // Done must keep the pixel left by all three bars, and close must return to the value
            // from before.
            assertEquals(button == R.id.imgDoneOverLay ? preview[2] : before, shown(photo).getPixel(5, 5));
        }
        // Reopened after a close, the unmoved bars keep the photo's overlay (depth 255): green 20 adds 0.2 of it.
        FrameEditor.tapTool(activity, 5);
        panel.findViewById(R.id.imgCloseOverlay).performClick();
        int kept = shown(photo).getPixel(5, 5);
        FrameEditor.tapTool(activity, 5);
        ((SeekBar) panel.findViewById(R.id.seekBarGreen)).setProgress(20);
        // 0.2 * 255 = 51 is added to the kept green and clamped at 255. For example, a kept green
        // of 220 gives 255, not 271.
        assertEquals(Math.min(255, Color.green(kept) + 51), Color.green(shown(photo).getPixel(5, 5)));
    }

    /**
     * Maps 0, 1 and 2 to red, green and blue. Any other value also gives blue.
     */
    private static int channel(int color, int c) {
        return c == 0 ? Color.red(color) : c == 1 ? Color.green(color) : Color.blue(color);
    }

    /** J19: Flip mirrors the selected photo. */
    @Test
    public void flipMirrorsSelectedPhoto() throws Exception {
        FrameDetailActivity activity = FrameEditor.open();
        FrameEditor.addPhoto(activity, PHOTO);
        FrameEditor.tapTool(activity, 8);
        // The only photo is the selected one, so after the flip its matrix x scale must read -1.
        assertEquals(-1f, values(photos(activity).get(0))[Matrix.MSCALE_X], 0.001f);
    }
}
