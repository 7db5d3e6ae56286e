package com.renlavik.photo.frame;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.photo.frame.activity.FrameDetailActivity;
import com.renlavik.photo.frame.model.GalleryImage;
import com.renlavik.photo.frame.util.Prefs;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Opens FrameDetailActivity on the stand-in server's data and puts a photo in it as the app does. */
final class FrameEditor {

    private FrameEditor() {
    }

    /** The frames JSON as SplashActivity stores it, then the editor on frame Classic 1. */
    static FrameDetailActivity open() throws Exception {
        String base = TestServer.start();
        Application app = RuntimeEnvironment.getApplication();
        try (InputStream in = new URL(base + "/framesJsonNew.txt").openStream()) {
            Prefs.saveString(app, "pref_frames_json_string", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // FileProvider caches its roots across tests, while each test gets new storage folders.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent intent = new Intent(app, FrameDetailActivity.class)
                .putExtra("frame_url_extra", base + "/frames/classic_small/1.png")
                .putExtra("extra_transition_name", "frame");
        FrameDetailActivity activity = Robolectric.buildActivity(FrameDetailActivity.class, intent).setup().get();
        run(1500);
        return activity;
    }

    /** Runs the main looper while Glide's background threads work. */
    static void run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Taps the tool strip row at the given position. */
    static void tapTool(Activity activity, int position) {
        RecyclerView strip = activity.findViewById(R.id.recyclerBottomNav);
        strip.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        strip.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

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

    /** Add Photo > Gallery, and GalleryActivity's answer with one photo of the given colour. */
    static void addPhoto(Activity activity, int color) throws Exception {
        File file = writePhoto("in-" + Integer.toHexString(color) + ".jpg", 300, 300, color);
        tapTool(activity, 0);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnGallery).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        GalleryImage image = new GalleryImage();
        image.setImagePath(file.getAbsolutePath());
        image.setFile(file);
        ArrayList<GalleryImage> list = new ArrayList<>();
        list.add(image);
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("image_list_extra", list));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
