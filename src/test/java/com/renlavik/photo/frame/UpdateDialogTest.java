/*
 * Tests, under Robolectric, the update dialog that SplashActivity shows when the frames JSON names
 * a newer version. launchWithUpdateType writes a small JSON file, points the "frames.json.url"
 * system property at it, builds the splash and polls until an UpdateDialog is showing. It then
 * points the property back at the TestServer feed, and restoreUrl does the same after every test.
 * The tests press the dialog's buttons and check the started intents, toasts and whether the
 * splash is finishing.
 */
package com.renlavik.photo.frame;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.renlavik.photo.frame.activity.MainActivity;
import com.renlavik.photo.frame.activity.SplashActivity;
import com.renlavik.photo.frame.util.UpdateDialog;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private SplashActivity splash;

    /** Starts the splash on a frames JSON naming version 3.0.0 and waits for its update dialog. */
    private Dialog launchWithUpdateType(int updateType) throws Exception {
        String base = TestServer.start();
        File json = tmp.newFile("frames.json");
        // The JSON has no categories, so only the version fields matter; updateType is spliced in
        // as a bare number, 0 for the optional case and 1 for the forced one.
        Files.writeString(json.toPath(), "{\"frameCategories\":[],\"latestVersion\":20,"
                + "\"latestVersionName\":\"3.0.0\",\"updateType\":" + updateType + "}");
        // A file: URI, so the splash reads this local file instead of the server.
        System.setProperty("frames.json.url", json.toURI().toString());
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash loads its data asynchronously, so the dialog is awaited with a polled
        // condition rather than checked right after setup.
        SplashActivityTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // Restored as soon as the dialog is up, so nothing later in the test reads the temporary
        // file.
        System.setProperty("frames.json.url", base + "/framesJsonNew.txt");
        return ShadowDialog.getLatestDialog();
    }

    @After
    public void restoreUrl() throws Exception {
        System.setProperty("frames.json.url", TestServer.start() + "/framesJsonNew.txt");
    }

    @Test
    public void anotherVersionShowsDialogAndUpdateOpensMarket() throws Exception {
        Dialog dialog = launchWithUpdateType(0);
        assertEquals("A new version 3.0.0 is available. Please update the app.",
                ((TextView) dialog.findViewById(R.id.txtUpdateDescription)).getText().toString());

        dialog.findViewById(R.id.btnUpdate).performClick();
        Intent market = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.renlavik.photo.frame", market.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void updateFallsBackToWebPageWithoutStore() throws Exception {
        Dialog dialog = launchWithUpdateType(0);
        String web = "https://play.google.com/store/apps/details?id=com.renlavik.photo.frame";
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for any intent
        // no activity resolves. The market URI gets no ResolveInfo and only the web URL does, so
        // the first launch fails (hence the toast) and the web page is what gets started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);

        dialog.findViewById(R.id.btnUpdate).performClick();
        assertEquals(web, shadowOf(splash).getNextStartedActivity().getDataString());
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void cancelProceedsForUpdateTypeZeroAndFinishesOtherwise() throws Exception {
        Dialog optional = launchWithUpdateType(0);
        optional.findViewById(R.id.btnCancel).performClick();
        assertFalse(optional.isShowing());
        // Advances the main looper 3 s so delayed work runs; only then is MainActivity expected to
        // have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

        // TemporaryFolder.newFile throws if "frames.json" already exists, so the folder is emptied
        // and recreated before the second launch.
        tmp.delete();
        tmp.create();
        Dialog forced = launchWithUpdateType(1);
        forced.findViewById(R.id.btnCancel).performClick();
        // With updateType 1, cancel finishes the splash, and even after the same 3 s nothing
        // further is started.
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
