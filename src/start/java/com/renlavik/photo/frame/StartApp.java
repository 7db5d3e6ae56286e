/*
 * Drives the whole app as one JUnit test under Robolectric with native graphics. A local content
 * server is started, and its address is given to the app through two system properties before the
 * first activity is built. The start loop alternates between runFor, which advances the main
 * looper until a launch is seen, and show, which logs the screen and passes its views to save. A
 * shared counter numbers the PNG files in order, and the server is stopped in finally even if a
 * screen throws.
 */
package com.renlavik.photo.frame;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.renlavik.photo.frame.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import contentserver.ContentServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start here: runs the app under Robolectric (its host) against the stand-in content
 * server. Launches SplashActivity as the launcher would, follows each activity the app starts, and
 * for every screen prints the activity and its title and writes a screenshot to target/screens/.
 * Run it with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private final File screens = new File("target/screens");
    /**
     * Incremented before it is used, so the first file is 01. The %02d format keeps the names
     * sorting in order up to 99.
     */
    private int shot = 0;

    @Test
    public void start() throws Exception {
        // The returned base address has paths such as /framesJsonNew.txt appended to it, so it is
        // used without a trailing slash.
        String base = ContentServer.start(new File("stubs/server-data"), 0);
        // Both properties are set before SplashActivity is built, because the app only starts
        // after that.
        System.setProperty("frames.json.url", base + "/framesJsonNew.txt");
        System.setProperty("api.base.url", base + "/api/");
        System.out.println("Stand-in content server at " + base);
        // The result of mkdirs is ignored and shot starts again at 0, so a rerun writes over
        // earlier files that have the same number and name.
        screens.mkdirs();
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
            // setup() takes the activity through create, start, post-create, resume and visible,
            // so its screen exists before runFor.
            Activity activity = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
            while (activity != null) {
                // Each screen gets at most 8000 ms of looper time. The result is the first
                // activity it started, or null.
                Intent next = runFor(activity, 8000);
                // Captured after running, so the screenshot includes whatever the activity loaded
                // during that time.
                show(activity);
                // A null Intent means nothing was launched in time. An Intent without a component
                // cannot be resolved to a class. Either case ends the walk.
                if (next == null || next.getComponent() == null) {
                    break;
                }
                // The class name is loaded by reflection, and asSubclass throws ClassCastException
                // if it is not an Activity.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
            }
            System.out.println("The app has no further screen to open; the start ends here.");
        } finally {
            // Runs even when a screen throws, so the server never outlives the test.
            ContentServer.stop();
        }
    }

    /** Lets the app's main loop and background work run for up to the given time, or until it starts an activity. */
    private Intent runFor(Activity activity, long millis) throws InterruptedException {
        // Steps of 100 ms, so 8000 ms gives at most 80 checks.
        for (long t = 0; t < millis; t += 100) {
            // Moves the paused main looper's clock forward 100 ms and runs every task that falls
            // due in that span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // A real 20 ms pause lets background threads make progress, since they do not follow
            // the looper's simulated clock.
            Thread.sleep(20);
            // Checked after every step, so a launch is caught in the step where it happens.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    private void show(Activity activity) throws Exception {
        // Uses the support action bar's title when an AppCompat screen has one, and otherwise
        // falls back to the window title.
        CharSequence title = activity instanceof AppCompatActivity && ((AppCompatActivity) activity).getSupportActionBar() != null
                ? ((AppCompatActivity) activity).getSupportActionBar().getTitle() : activity.getTitle();
        System.out.println("Screen: " + activity.getClass().getSimpleName() + ", title: " + title);
        save(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        // The list holds dialogs shown so far, including closed ones, so isShowing picks out those
        // still on screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                System.out.println("  with dialog " + dialog.getClass().getSimpleName());
                // Named after both the activity and the dialog. The shared counter keeps even
                // shots with the same name apart.
                save(dialog.getWindow().getDecorView(), activity.getClass().getSimpleName() + "-" + dialog.getClass().getSimpleName());
            }
        }
    }

    private void save(View view, String name) throws Exception {
        // Math.max(1, ...) covers a view that has not been laid out yet, because createBitmap
        // rejects a width or height of zero.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Example: the third shot, of SplashActivity, becomes
        // target/screens/03-SplashActivity.png.
        File file = new File(screens, String.format("%02d-%s.png", ++shot, name));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  screenshot " + file.getPath());
    }
}
