/*
 * Robolectric tests for the gallery picker, which reads its images from a replacement MediaStore
 * provider listing JPEGs written to the Pictures folder. deviceImages writes the files and
 * registers that provider. open starts the gallery with a count of images already in the frame.
 * tapRow clicks a grid row as a user would. The tests check that the grid stays empty until
 * storage is granted, that selection is capped at four including images already in the frame, and
 * that the result intent carries the chosen images.
 */
package com.renlavik.photo.frame;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.activity.GalleryActivity;
import com.renlavik.photo.frame.model.GalleryImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    /**
     * Both storage permissions, asked for and granted together; the grant result array must give
     * one entry per name.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** Writes n JPEGs to Pictures and serves them from the device's MediaStore images table. */
    static List<File> deviceImages(int n) throws Exception {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Images are 120 by 90, and the red channel steps by 0x20 per index, so the first few
            // files differ in colour.
            files.add(FrameEditor.writePhoto("gallery-" + i + ".jpg", 120, 90, 0xFF203040 + 0x200000 * i));
        }
        // Replaces the MediaStore authority's provider; every query, whatever its selection or
        // order, returns the same rows.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                for (File file : files) {
                    // Each row has two values, path then folder name, so the gallery's projection
                    // must name exactly two columns or MatrixCursor.addRow throws.
                    cursor.addRow(new Object[]{file.getPath(), "Pictures"});
                }
                return cursor;
            }

            // The remaining provider operations are not used by the gallery here and return empty
            // defaults.
            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        return files;
    }

    /**
     * The extra gives how many images the frame already holds, which counts against the four-image
     * limit.
     */
    private static GalleryActivity open(int alreadyInFrame) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryActivity.class)
                .putExtra("selected_images_count_extra", alreadyInFrame);
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, intent).setup().get();
        // Idles the main looper so the query and first grid layout finish before the test reads
        // the grid.
        shadowOf(Looper.getMainLooper()).idle();
        return gallery;
    }

    /** Taps the gallery row at the given position, as the user does. */
    static CheckBox tapRow(GalleryActivity gallery, int position) {
        RecyclerView grid = gallery.findViewById(R.id.recyclerGallery);
        // Scrolls first, because findViewHolderForAdapterPosition returns null for a row that has
        // no bound view.
        grid.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder row = grid.findViewHolderForAdapterPosition(position);
        row.itemView.performClick();
        // Returns the row's checkbox so callers can see whether the tap selected it.
        return row.itemView.findViewById(R.id.checkboxImage);
    }

    /** J13: the gallery asks for storage access and lists the device's images once it is granted. */
    @Test
    public void asksPermissionThenListsDeviceImages() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deviceImages(3);
        shadowOf(app).denyPermissions(STORAGE);
        GalleryActivity gallery = open(0);
        RecyclerView grid = gallery.findViewById(R.id.recyclerGallery);
        // Before the grant the grid has no rows, and the activity has asked for external storage.
        assertEquals(0, grid.getAdapter().getItemCount());
        assertTrue(shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0].contains("EXTERNAL_STORAGE"));

        shadowOf(app).grantPermissions(STORAGE);
        // Sends the grant back with the request code the gallery used; only then must it load the
        // three images.
        gallery.onRequestPermissionsResult(shadowOf(gallery).getLastRequestedPermission().requestCode, STORAGE,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(3, grid.getAdapter().getItemCount());
    }

    /** Rule: at most 4 images in all - a 5th is refused with a toast, also when tapped again. */
    @Test
    public void selectionStopsAtFourCountingImagesInTheFrame() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        deviceImages(6);
        GalleryActivity gallery = open(0);
        // The first four taps each select their row.
        for (int i = 0; i < 4; i++) {
            assertTrue(tapRow(gallery, i).isChecked());
        }
        // Row 4 is tapped twice and row 5 once; each must stay unchecked with the same toast.
        for (int i : new int[]{4, 4, 5}) {
            // Clears earlier toasts so the check reads the toast from this tap.
            ShadowToast.reset();
            assertFalse(tapRow(gallery, i).isChecked());
            assertEquals("You can select maximum 4 images.", ShadowToast.getTextOfLatestToast());
        }
        gallery.findViewById(R.id.imgDone).performClick();
        // Done returns only the four accepted images in image_list_extra.
        assertEquals(4, ((List<GalleryImage>) shadowOf(gallery).getResultIntent()
                .getSerializableExtra("image_list_extra")).size());

        // Scrolling hands the checked row's view to other images and back; one image stays chosen.
        deviceImages(30);
        GalleryActivity scrolled = open(0);
        tapRow(scrolled, 0);
        RecyclerView grid = scrolled.findViewById(R.id.recyclerGallery);
        for (int position : new int[]{29, 0}) {
            grid.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
        }
        scrolled.findViewById(R.id.imgDone).performClick();
        // After recycling, exactly the one tapped image is still selected.
        assertEquals(1, ((List<GalleryImage>) shadowOf(scrolled).getResultIntent()
                .getSerializableExtra("image_list_extra")).size());

        // With three images already in the frame, one slot is left: row 0 is accepted and row 1
        // refused.
        GalleryActivity withThree = open(3);
        assertTrue(tapRow(withThree, 0).isChecked());
        assertFalse(tapRow(withThree, 1).isChecked());
    }
}
