/*
 * Follows one crop from start to finish. A photo is added in the frame editor, the Intent that
 * tool 9 starts is fed to a new CropActivity, a mode is chosen and the crop is saved, and that
 * activity's result is handed back to the editor. Each step is asserted: the Uri in the extra_uri
 * string extra, the saved JPEG's name, folder and decoded size, and finally the editor's photo.
 */
package com.renlavik.photo.frame;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.activity.CropActivity;
import com.renlavik.photo.frame.activity.FrameDetailActivity;
import com.renlavik.photo.frame.custom_view.NRJTouchableImageview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /** J20: Crop opens CropActivity on the photo; ten modes; 16:9 + Crop writes JPEG_... in Pictures; the photo becomes the crop. */
    @Test
    public void cropReplacesPhotoWithCroppedJpeg() throws Exception {
        FrameDetailActivity editor = FrameEditor.open();
        FrameEditor.addPhoto(editor, 0xFF3366CC);
        ViewGroup container = editor.findViewById(R.id.rltLayFrameContainer);
        // The photo just added is taken as the last child of the frame container.
        NRJTouchableImageview photo = (NRJTouchableImageview) container.getChildAt(container.getChildCount() - 1);
        FrameEditor.tapTool(editor, 9);
        Intent started = shadowOf(editor).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), started.getComponent().getClassName());
        // The editor passes the photo's Uri as a string, not as a parcelable Uri.
        assertEquals(photo.getImageUri().toString(), started.getStringExtra("extra_uri"));

        CropActivity crop = Robolectric.buildActivity(CropActivity.class, started).setup().get();
        RecyclerView modes = crop.findViewById(R.id.recyclerCropMode);
        assertEquals(10, modes.getAdapter().getItemCount());
        // Measured and laid out by hand at 4000 px wide so that all ten holders are bound. Without
        // a layout, findViewHolderForAdapterPosition returns null.
        modes.measure(0, 0);
        modes.layout(0, 0, 4000, 200);
        // Position 4 is the 16:9 mode, and the height check below depends on it.
        modes.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.rltLayContainer).performClick();
        crop.findViewById(R.id.imgCrop).performClick();

        ShadowActivity shadow = shadowOf(crop);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertTrue(crop.isFinishing());
        Uri out = Uri.parse(shadow.getResultIntent().getStringExtra("extra_uri"));
        File file = new File(out.getPath());
        // The name must be JPEG_, eight digits, an underscore, six digits, an underscore, any
        // suffix, then .jpg.
        assertTrue(file.getName().matches("JPEG_\\d{8}_\\d{6}_.*\\.jpg"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getParentFile());
        Bitmap cropped = BitmapFactory.decodeFile(file.getPath());
        assertEquals(300, cropped.getWidth());
        // With a 300 px wide crop, 16:9 gives 300 * 9 / 16 = 168.75. The delta of 1 accepts a
        // rounded 168 or 169.
        assertEquals(300 * 9 / 16f, cropped.getHeight(), 1);

        // The crop's own result Intent is delivered to the editor, as the system would deliver it.
        shadowOf(editor).receiveResult(started, Activity.RESULT_OK, shadow.getResultIntent());
        assertEquals(out, photo.getImageUri());
        // The matching height shows that the photo view now holds the cropped bitmap, not just its
        // new Uri.
        assertEquals(cropped.getHeight(), photo.getOriginalBitmap().getHeight());
    }
}
