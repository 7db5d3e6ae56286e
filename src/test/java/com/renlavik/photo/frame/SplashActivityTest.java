/*
 * Checks SplashActivity's start-up against the local content server, and against a socket that
 * cuts its reply short. On success the frames JSON is stored in prefs and MainActivity starts
 * after about three seconds. On a 404 or a cut-off body the activity toasts, stores nothing and
 * finishes. With no network it shows an InternetRetryDialog again after each retry. waitFor, also
 * used by MainActivityApiTest, runs the main looper while the app's background work completes.
 */
package com.renlavik.photo.frame;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.renlavik.photo.frame.activity.MainActivity;
import com.renlavik.photo.frame.activity.SplashActivity;
import com.renlavik.photo.frame.util.InternetRetryDialog;
import com.renlavik.photo.frame.util.Prefs;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        // Keeps the server's base URL so the cut-off test can put frames.json.url back afterwards.
        base = TestServer.start();
    }

    /** Runs the main looper (without moving its clock) while background work completes. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about five seconds. idle() runs only tasks that are already
        // due, so delayed work such as the splash timer is not set off by waiting.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a timeout fails with "timed out" rather than moving
        // on.
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void storesFramesJsonAndOpensMainAfterThreeSeconds() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Storing the JSON happens in the background, so the test waits for the pref before
        // reading it.
        waitFor(() -> Prefs.getString(splash, "pref_frames_json_string", null) != null);
        assertEquals("2.0.9", new JSONObject(Prefs.getString(splash, "pref_frames_json_string", null)).getString("latestVersionName"));

        // At 2900 ms of looper time nothing has started yet. A further 200 ms, 3100 ms in all,
        // must pass the three-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /** An empty body, or a download cut off partway, toasts and finishes without storing anything. */
    @Test
    public void emptyOrCutBodyToastsAndFinishes() throws Exception {
        // Port 0 picks a free port, and the socket listens on loopback only with a backlog of one,
        // since there is just one request.
        ServerSocket cutting = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket client = cutting.accept()) {
                // Reads the request first, then answers.
                client.getInputStream().read(new byte[4096]);
                // Chunked encoding declares a chunk longer than the text that follows.
                // try-with-resources then closes the socket, so the client sees the body end
                // partway through the JSON.
                client.getOutputStream().write(("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\n"
                        + "{\"latestVersionName\":\"2.0.9\",\n\"frameCategories\":[").getBytes(StandardCharsets.UTF_8));
            } catch (IOException ignored) {
            }
        }).start();
        // the server answers 404 with no body; the second one closes after part of the body
        for (String url : new String[]{base + "/no-such-file.txt",
                "http://127.0.0.1:" + cutting.getLocalPort() + "/framesJsonNew.txt"}) {
            // The URL comes from a system property, so each case points it at a different source;
            // finally restores the server's URL for later tests.
            System.setProperty("frames.json.url", url);
            try {
                ShadowToast.reset();
                SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
                // Finishing is the end state in both failure cases, so the test waits for it.
                waitFor(splash::isFinishing);
                assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
                assertNull(shadowOf(splash).getNextStartedActivity());
                assertNull(Prefs.getString(splash, "pref_frames_json_string", null));
            } finally {
                System.setProperty("frames.json.url", base + "/framesJsonNew.txt");
            }
        }
        cutting.close();
    }

    @Test
    public void noConnectionShowsRetryDialogWhoseRetryChecksAgainAndExitFinishes() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Lets the activity post and show its retry dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog first = ShadowDialog.getLatestDialog();
        assertTrue(first instanceof InternetRetryDialog && first.isShowing());

        // Retry checks again, still with no network, so a new dialog must replace the first one.
        first.findViewById(R.id.btnRetry).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        assertNotSame(first, second);
        assertTrue(second instanceof InternetRetryDialog && second.isShowing() && !first.isShowing());

        // Exit only finishes the activity; nothing has been downloaded or stored.
        second.findViewById(R.id.btnExit).performClick();
        assertTrue(splash.isFinishing());
        assertNull(Prefs.getString(splash, "pref_frames_json_string", null));
    }
}
