package com.renlavik.photo.frame;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.activity.CropActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    /** Writes a w x h JPEG of one colour into the public Pictures folder, as a camera would. */
    static File writePhoto(String name, int w, int h, int color) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File file = new File(dir, name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** J20: ten modes listed; picking 16:9 and tapping Crop returns a JPEG_... file in Pictures cut to 16:9. */
    @Test
    public void cropModeCutsAndReturnsJpegUri() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File photo = writePhoto("photo.jpg", 400, 400, 0xFF3366CC);
        Intent intent = new Intent(app, CropActivity.class).putExtra("extra_uri", Uri.fromFile(photo).toString());
        CropActivity activity = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView modes = activity.findViewById(R.id.recyclerCropMode);
        assertEquals(10, modes.getAdapter().getItemCount());
        modes.measure(0, 0);
        modes.layout(0, 0, 4000, 200);
        RecyclerView.ViewHolder row = modes.findViewHolderForAdapterPosition(4);
        row.itemView.findViewById(R.id.rltLayContainer).performClick();
        activity.findViewById(R.id.imgCrop).performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Uri out = Uri.parse(shadow.getResultIntent().getStringExtra("extra_uri"));
        File file = new File(out.getPath());
        assertTrue(file.getName().startsWith("JPEG_") && file.getName().endsWith(".jpg"));
        assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), file.getParentFile());
        Bitmap cropped = BitmapFactory.decodeFile(file.getPath());
        assertEquals(400, cropped.getWidth());
        assertEquals(225, cropped.getHeight());
        assertTrue(activity.isFinishing());
    }
}
