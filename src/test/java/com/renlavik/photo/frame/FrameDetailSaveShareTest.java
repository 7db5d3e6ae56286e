/*
 * Robolectric tests for the frame editor's save, share and wallpaper dialog, each run on a fresh
 * editor with one photo already added. A toolbar icon or tool strip row opens the dialog, whose
 * preview must hold a non-empty bitmap. The dialog's btnSave button then saves, shares or sets the
 * wallpaper, depending on how the dialog was opened. Results are checked in files under external
 * storage's saved_images folder, in toasts, in started activities, in broadcasts and in the
 * wallpaper manager. Storage state and permissions change per test, and the permission test calls
 * the activity's request callback by hand.
 */
package com.renlavik.photo.frame;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlavik.photo.frame.activity.FrameDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FrameDetailSaveShareTest {

    /**
     * Photo colour as ARGB, with red 0x20, green 0xC0 and blue 0x40; setWallpaperUsesComposedImage
     * looks for this green at the centre of the wallpaper.
     */
    private static final int PHOTO = 0xFF20C040;
    private FrameDetailActivity activity;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a new editor with one photo of PHOTO's colour in the frame, so the
        // composed image has content.
        activity = FrameEditor.open();
        FrameEditor.addPhoto(activity, PHOTO);
    }

    /**
     * Clicks the icon, checks that the newest dialog is showing with a preview bitmap of positive
     * width, and returns it so the caller can press its button.
     */
    private Dialog openDialog(int iconId) {
        activity.findViewById(iconId).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ImageView preview = dialog.findViewById(R.id.imgFramePreview);
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().getWidth() > 0);
        return dialog;
    }

    /**
     * Resolves a name inside saved_images on external storage; an empty name resolves to the
     * folder's own path, which later tests use to check the folder itself.
     */
    private static File savedFile(String name) {
        return new File(new File(Environment.getExternalStorageDirectory(), "saved_images"), name);
    }

    /** J23: save icon > dialog with preview > Save writes saved_images/Image-N.jpg, a real JPEG of the composed frame. */
    @Test
    public void saveWritesJpeg() throws Exception {
        Dialog dialog = openDialog(R.id.imgSave);
        dialog.findViewById(R.id.btnSave).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("Image is saved", ShadowToast.getTextOfLatestToast());
        // There must be exactly one file, so one tap wrote one image, and its name is Image-
        // followed by one to four digits.
        File[] files = new File(Environment.getExternalStorageDirectory(), "saved_images").listFiles();
        assertEquals(1, files.length);
        assertTrue(files[0].getName().matches("Image-\\d{1,4}\\.jpg"));
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        View container = activity.findViewById(R.id.rltLayFrameContainer);
        // The saved bitmap must match the frame container's size, so the whole composed layout was
        // captured.
        assertEquals(container.getWidth(), saved.getWidth());
        assertEquals(container.getHeight(), saved.getHeight());

        // With every other name taken by earlier saves, the next save takes the one left and replaces none.
        String free = files[0].getName().equals("Image-77.jpg") ? "Image-78.jpg" : "Image-77.jpg";
        // Creates empty files Image-0 to Image-9999, skipping the free name and the first save, so
        // of the 10,000 names only free is unused.
        for (int i = 0; i < 10000; i++) {
            File taken = savedFile("Image-" + i + ".jpg");
            if (!taken.getName().equals(free) && !taken.equals(files[0])) {
                // createNewFile returns true only if the name did not exist yet, so each
                // placeholder is new.
                assertTrue(taken.createNewFile());
            }
        }
        openDialog(R.id.imgSave).findViewById(R.id.btnSave).performClick();
        // The free name now holds a decodable JPEG, and the first save still decodes, so it was
        // not overwritten.
        assertNotNull(BitmapFactory.decodeFile(savedFile(free).getPath()));
        assertNotNull(BitmapFactory.decodeFile(files[0].getPath()));
        assertEquals(0, savedFile(free.equals("Image-77.jpg") ? "Image-78.jpg" : "Image-77.jpg").length());
    }

    /** J24: share icon > dialog > Share saves the image and sends its FileProvider URI in an image/jpeg chooser. */
    @Test
    public void shareSendsFileProviderUri() {
        // Registers one activity that answers ACTION_SEND for image/jpeg, so a package manager
        // query for that intent finds a handler.
        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.share";
        sharer.activityInfo.name = "Share";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("image/jpeg"), sharer);
        Dialog dialog = openDialog(R.id.imgShare);
        // In share mode the dialog's btnSave button carries the Share action.
        dialog.findViewById(R.id.btnSave).performClick();

        // The activity starts a chooser that wraps the real send intent in EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI's authority is the app's FileProvider, so no raw file path leaves the app.
        assertEquals("com.renlavik.photo.frame.provider", uri.getAuthority());
        // The last path segment is the file's name, and that name must decode as an image inside
        // saved_images.
        String name = uri.getLastPathSegment();
        assertNotNull(BitmapFactory.decodeFile(savedFile(name).getPath()));
    }

    /**
     * Read-only storage, or a save that fails to write: Save in the share dialog ends in the toast,
     * with no crash, no broadcast and no share.
     */
    @Test
    public void readOnlyStorageOrFailedWriteOnlyToasts() throws Exception {
        // With storage mounted read-only the save must stop before writing anything.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED_READ_ONLY);
        Dialog dialog = openDialog(R.id.imgShare);
        dialog.findViewById(R.id.btnSave).performClick();

        assertEquals("you can only see the images ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // No broadcast may be sent for a file that was never written.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());

        // Storage is writable again, so this second half tests a write that fails rather than a
        // blocked one.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(savedFile("").createNewFile()); // saved_images is a plain file, so nothing can be written in it
        openDialog(R.id.imgShare).findViewById(R.id.btnSave).performClick();
        assertEquals("Some error occurred. Please try again.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().isEmpty());
    }

    /** Storage asked for by Share or by the Wallpaper row: the grant opens the dialog in the mode asked for, and nothing more. */
    @Test
    public void storageGrantOpensTheDialogThatAskedForIt() {
        // Runs the same grant check twice: once for Share and once for the Wallpaper row.
        Application app = RuntimeEnvironment.getApplication();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Each string id is both the button label the dialog must show and the switch that picks
        // which control asks for storage.
        for (int asked : new int[]{R.string.share, R.string.wallpaper}) {
            // Storage is denied before each round, so the tap requests the permission instead of
            // opening the dialog.
            shadowOf(app).denyPermissions(storage);
            if (asked == R.string.share) {
                activity.findViewById(R.id.imgShare).performClick();
            } else {
                FrameEditor.tapTool(activity, 12);
            }
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(storage[0], request.requestedPermissions[0]);
            // Clears activities started so far, so the check below sees only what the grant
            // started.
            shadowOf(activity).clearNextStartedActivities();
            shadowOf(app).grantPermissions(storage);
            // Delivers the grant as the system would, with the request code the activity chose.
            activity.onRequestPermissionsResult(request.requestCode, storage, new int[]{PackageManager.PERMISSION_GRANTED});

            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The button label shows the dialog opened in the mode that asked for storage.
            assertEquals(activity.getString(asked), ((TextView) dialog.findViewById(R.id.btnSave)).getText().toString());
            assertNull(shadowOf(activity).getNextStartedActivity());
            // File.list returns null when saved_images does not exist as a folder, so the grant
            // saved nothing.
            assertNull(savedFile("").list());
            // Dismissed so this dialog does not stay open into the next round.
            dialog.dismiss();
        }
    }

    /** J25: the strip's Wallpaper row opens the dialog in wallpaper mode; Wallpaper sets the composed image. */
    @Test
    public void setWallpaperUsesComposedImage() {
        // Position 12 in the tool strip is the Wallpaper row.
        FrameEditor.tapTool(activity, 12);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.wallpaper),
                ((android.widget.TextView) dialog.findViewById(R.id.btnSave)).getText().toString());
        dialog.findViewById(R.id.btnSave).performClick();

        // Reads back the bitmap set for the home screen wallpaper.
        Bitmap wall = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertNotNull(wall);
        View container = activity.findViewById(R.id.rltLayFrameContainer);
        assertEquals(container.getWidth(), wall.getWidth());
        // The centre pixel lies inside the photo; with PHOTO's green at 0xC0 and red at 0x20, the
        // bounds 0xB0 and 0x40 leave room for JPEG and scaling drift.
        int centre = wall.getPixel(wall.getWidth() / 2, wall.getHeight() / 2);
        assertTrue(Color.green(centre) > 0xB0 && Color.red(centre) < 0x40);
    }
}
