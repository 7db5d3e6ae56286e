/*
 * Robolectric tests of MainActivity, fed by the frames JSON that setUp downloads from the local
 * TestServer. Each test stores that JSON, sometimes edited with a string replace, in prefs under
 * "pref_frames_json_string" before the activity is built, then inspects its bindings, shown
 * dialogs and started intents. The helpers lay a RecyclerView out tall enough that every adapter
 * position has a view holder, build the expected lists of small-frame URLs, and press the
 * load-more row. The replaces match the fixture's exact spacing, such as "\"frameCount\": 20";
 * text that doesn't match is left unchanged and the test runs on the unedited feed.
 */
package com.renlavik.photo.frame.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.TestServer;
import com.renlavik.photo.frame.custom_view.FeedbackDialog;
import com.renlavik.photo.frame.model.FrameCategory;
import com.renlavik.photo.frame.util.NotificationDialog;
import com.renlavik.photo.frame.util.Prefs;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private String base;
    private String json;

    @Before
    public void setUp() throws Exception {
        base = TestServer.start();
        try (InputStream in = new URL(base + "/framesJsonNew.txt").openStream()) {
            json = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private MainActivity start(String framesJson) {
        // Saved before the activity is built, so its setup already finds this JSON.
        Prefs.saveString(RuntimeEnvironment.getApplication(), "pref_frames_json_string", framesJson);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lays the list out tall enough for every row and returns each row's frame URL (null for load-more). */
    private static List<String> rows(RecyclerView list) {
        // An exact 200000 px height lays out every row. Rows outside the laid-out area have no
        // view holder, findViewHolderForAdapterPosition gives null for them, and the loop below
        // would throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 200000);
        List<String> urls = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View img = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.imgFrame);
            // A frame row's URL is read from its image's transition name; the load-more row has no
            // imgFrame, so it yields null.
            urls.add(img == null ? null : ViewCompat.getTransitionName(img));
        }
        return urls;
    }

    /**
     * Both ends are inclusive: frames("classic", 1, 3, true) gives base +
     * "/frames/classic_small/1.png" up to 3.png, then null for the load-more slot.
     */
    private List<String> frames(String cat, int from, int to, boolean more) {
        List<String> urls = new ArrayList<>();
        for (int n = from; n <= to; n++) {
            urls.add(base + "/frames/" + cat + "_small/" + n + ".png");
        }
        if (more) {
            urls.add(null);
        }
        return urls;
    }

    private static void loadMore(RecyclerView list) {
        // The last position is the load-more row; it has a holder only after the list has been
        // laid out, which is why rows is called first.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1)
                .itemView.findViewById(R.id.btnLoadMore).performClick();
    }

    private static int plainDialogsShown() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Exact class comparison, so subclasses such as NotificationDialog or FeedbackDialog
            // are not counted.
            n += d.getClass() == Dialog.class ? 1 : 0;
        }
        return n;
    }

    // J4
    @Test
    public void browsesFirstCategoryInPagesOf14() {
        MainActivity main = start(json);
        RecyclerView grid = main.binding.appBarMain.contentMain.recyclerFrames;
        assertEquals("Classic", main.binding.appBarMain.toolbar.getTitle().toString());
        // A fresh start holds 5 coins.
        assertEquals(5, Prefs.getInt(main, "pref_coins", -1));
        // First page: frames 1 to 14, then the load-more slot.
        assertEquals(frames("classic", 1, 14, true), rows(grid));
        assertEquals(1, plainDialogsShown());
        assertFalse(main.progressDialog.isShowing());

        loadMore(grid);
        List<String> all = frames("classic", 1, 14, false);
        // frameCount is 20, so the second page holds only 15 to 20, and no load-more slot follows
        // it.
        all.addAll(frames("classic", 15, 20, false));
        assertEquals(all, rows(grid));
        // One more plain dialog is expected for the second page load.
        assertEquals(2, plainDialogsShown());
        assertFalse(main.progressDialog.isShowing());
    }

    // Page windows: 1..14, 15..28, then the rest up to frameCount, with no load-more after the last.
    @Test
    public void pagesAreWindowsOf14CappedByFrameCount() {
        // With frameCount 29 the pages are 1..14, 15..28 and 29 alone.
        MainActivity main = start(json.replace("\"frameCount\": 20", "\"frameCount\": 29"));
        RecyclerView grid = main.binding.appBarMain.contentMain.recyclerFrames;
        rows(grid);
        loadMore(grid);
        assertEquals(frames("classic", 1, 28, true), rows(grid));
        loadMore(grid);
        assertEquals(frames("classic", 1, 29, false), rows(grid));
    }

    // J5
    @Test
    public void pickingCategoryReloadsGridAndTitle() {
        MainActivity main = start(json);
        RecyclerView menu = main.binding.recyclerMenu;
        main.binding.drawerLayout.openDrawer(GravityCompat.START, false);
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        menu.layout(0, 0, 800, 2000);
        // The fixture has two categories, Classic (20 frames, with new frames) and Rounded (6
        // frames, none new).
        assertEquals(2, menu.getAdapter().getItemCount());
        View classic = menu.findViewHolderForAdapterPosition(0).itemView;
        View rounded = menu.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Classic", ((TextView) classic.findViewById(R.id.txtDrawerMenu)).getText().toString());
        assertEquals("(20 frames)", ((TextView) classic.findViewById(R.id.txtFrameCount)).getText().toString());
        assertEquals(View.VISIBLE, classic.findViewById(R.id.imgNew).getVisibility());
        assertEquals("(6 frames)", ((TextView) rounded.findViewById(R.id.txtFrameCount)).getText().toString());
        assertEquals(View.GONE, rounded.findViewById(R.id.imgNew).getVisibility());

        rounded.performClick();
        rounded.performClick(); // a second tap before the rows are rebound does nothing more
        // Each pass advances 16 ms and lets the drawer step its slide; 100 passes cover 1.6 s of
        // simulated time.
        for (int i = 0; i < 100; i++) { // frames of the drawer's closing slide
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            main.binding.drawerLayout.computeScroll();
        }
        assertFalse(main.binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertEquals("Rounded", main.binding.appBarMain.toolbar.getTitle().toString());
        assertEquals(frames("rounded", 1, 6, false), rows(main.binding.appBarMain.contentMain.recyclerFrames));
    }

    // J6
    @Test
    public void columnIconSwitchesBetweenTwoAndThreeColumns() {
        MainActivity main = start(json);
        View icon = main.binding.appBarMain.imgColumnTransition;
        StaggeredGridLayoutManager grid = (StaggeredGridLayoutManager)
                main.binding.appBarMain.contentMain.recyclerFrames.getLayoutManager();
        icon.performClick();
        int first = grid.getSpanCount();
        icon.performClick();
        // The starting span count is not fixed, so the test only requires that two taps visit both
        // 2 and 3, in either order.
        assertEquals(new HashSet<>(Arrays.asList(2, 3)), new HashSet<>(Arrays.asList(first, grid.getSpanCount())));
        assertTrue(((TransitionDrawable) main.binding.appBarMain.imgColumnTransition.getDrawable()).isCrossFadeEnabled());
    }

    // J7 and the coin rule: one coin per frame while coins > 0; at 0 the frame opens with no charge.
    @Test
    public void tappingFrameSpendsCoinAndOpensDetail() {
        MainActivity main = start(json);
        // One coin: the first tap spends it, reaching 0, and the second tap must still open the
        // detail with the count staying at 0.
        Prefs.saveInt(main, "pref_coins", 1);
        RecyclerView grid = main.binding.appBarMain.contentMain.recyclerFrames;
        String url = rows(grid).get(2);
        grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgFrame).performClick();
        assertEquals(0, Prefs.getInt(main, "pref_coins", -1));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(FrameDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(url, detail.getStringExtra("frame_url_extra"));
        assertEquals("Classic", ((FrameCategory) detail.getSerializableExtra("selected_frame_category_extra")).getCatName());

        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgFrame).performClick();
        assertEquals(0, Prefs.getInt(main, "pref_coins", -1));
        assertEquals(rows(grid).get(0), shadowOf(main).getNextStartedActivity().getStringExtra("frame_url_extra"));

        // A tap while the grid is being updated, before its rows have positions again, opens nothing.
        View frame = grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgFrame);
        // The holder is taken before the change; once notifyDataSetChanged runs, its position is
        // unknown until the next layout.
        grid.getAdapter().notifyDataSetChanged();
        frame.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    private void assertShareThenRate(MainActivity main, View share, View rate) {
        share.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual ACTION_SEND intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.renlavik.photo.frame"));

        rate.performClick();
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.renlavik.photo.frame", market.getDataString());
    }

    // J8
    @Test
    public void drawerSharesAndRatesApp() {
        MainActivity main = start(json);
        assertShareThenRate(main, main.binding.txtShare, main.binding.txtRate);

        // No ResolveInfo is added here, so the market intent fails: nothing is recorded as started
        // and the error toast appears.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.binding.txtRate.performClick();
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.something_went_wrong), ShadowToast.getTextOfLatestToast());
    }

    // J9
    @Test
    public void backShowsFeedbackDialog() {
        MainActivity main = start(json);
        main.onBackPressed();
        Dialog feedback = ShadowDialog.getLatestDialog();
        assertTrue(feedback instanceof FeedbackDialog && feedback.isShowing());
        assertShareThenRate(main, feedback.findViewById(R.id.btnShare), feedback.findViewById(R.id.btnRate));
        // A tap inside the container leaves the dialog open; a tap on the surrounding root
        // dismisses it.
        feedback.findViewById(R.id.rltLayContainer).performClick();
        assertTrue(feedback.isShowing());
        feedback.findViewById(R.id.rltLayRoot).performClick();
        assertFalse(feedback.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // The earlier dialog object is clicked again, so the test relies on the activity showing
        // the same FeedbackDialog instance on the second back press.
        feedback.findViewById(R.id.btnExit).performClick();
        assertTrue(main.isFinishing());
    }

    private static Dialog notification() {
        Dialog dialog = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Keeps the last NotificationDialog among all the dialogs shown, and fails below if
            // there is none.
            dialog = d instanceof NotificationDialog ? d : dialog;
        }
        assertNotNull(dialog);
        return dialog;
    }

    // J10: image and message from the JSON; Close dismisses.
    @Test
    public void notificationShowsImageAndMessage() {
        start(json);
        Dialog dialog = notification();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.imgNotification).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.webView).getVisibility());
        assertEquals("New frames have been added. Enjoy!",
                ((TextView) dialog.findViewById(R.id.txtNotification)).getText().toString());
        dialog.findViewById(R.id.txtClose).performClick();
        assertFalse(dialog.isShowing());
    }

    // J10: a webUrl wins and the WebView loads it.
    @Test
    public void notificationLoadsWebUrl() {
        String page = base + "/notification.png";
        // Fills the fixture's empty webUrl with a page served by the TestServer.
        start(json.replace("\"webUrl\": \"\"", "\"webUrl\": \"" + page + "\""));
        Dialog dialog = notification();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.webView).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.imgNotification).getVisibility());
        // Robolectric's WebView shadow records the last URL passed to loadUrl.
        assertEquals(page, shadowOf((android.webkit.WebView) dialog.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
