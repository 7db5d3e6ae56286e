/*
 * Shows the main screen: a grid of frame thumbnails, a navigation drawer of frame categories, and
 * ads that gate access to the frame detail screen. The category model is read from JSON cached in
 * preferences, not from the network call this class defines. Picking a category in the drawer sets
 * selectedIndex and the refresh flag. Closing the drawer then reloads the grid, either at once or
 * after the category interstitial closes. Thumbnails load in windows of MAX_FRAME, tracked by
 * currentMax and currentPage. Opening a frame spends a stored coin, or shows an interstitial when
 * none are left.
 */
package com.renlavik.photo.frame.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.adapter.DrawerMenuAdapter;
import com.renlavik.photo.frame.adapter.FramesAdapter;
import com.renlavik.photo.frame.custom_view.FeedbackDialog;
import com.renlavik.photo.frame.databinding.ActivityMainBinding;
import com.renlavik.photo.frame.model.FrameCategory;
import com.renlavik.photo.frame.model.Frames;
import com.renlavik.photo.frame.model.FramesCategoryModel;
import com.renlavik.photo.frame.model.FramesRequestModel;
import com.renlavik.photo.frame.model.GenericResponseModel;
import com.renlavik.photo.frame.retrofit.WebAPIHelper;
import com.renlavik.photo.frame.util.DrawableUtil;
import com.renlavik.photo.frame.util.NotificationDialog;
import com.renlavik.photo.frame.util.Prefs;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MainActivity extends NetworkActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener, RewardedVideoAdListener {

    ActivityMainBinding binding;
    String framesJsonString = null;
    /**
     * Stays null when nothing is cached or the JSON cannot be parsed, and the drawer and frame
     * grid are then left empty.
     */
    FramesCategoryModel model = null;
    FeedbackDialog feedbackDialog;
    private static final int FRAMES_REQ_CODE = 1;
    /**
     * Set only when the drawer picks a category other than the current one. refreshFrameList acts
     * on it and clears it, so later drawer closes do nothing.
     */
    boolean refresh = false;
    /**
     * Holds the tapped frame while an ad may be on screen, so goToFrameDetail can use it again
     * from the ad's close callback.
     */
    private String selectedFrameUrl = "";
    private View selectedView;
    /**
     * Stays -1 until a category is picked from the drawer; goToFrameDetail then falls back to
     * category 0, the one setViews loads.
     */
    private int selectedIndex = -1;
    private RewardedVideoAd mRewardedVideoAd;
    private InterstitialAd mInterstitialAd;
    private InterstitialAd frameCatInterstitial;

    private DrawerMenuAdapter drawerMenuAdapter;

    private FrameCategory frameCategory;
    /**
     * framesCount is the number of frames in the current category, and currentMax is the last
     * frame number of the window that will be added next.
     */
    private int framesCount = 0;
    private final int MAX_FRAME = 14;
    private int currentMax = MAX_FRAME;
    /**
     * Bumped before each addFramesUrl call, so after window n is added it equals n + 1 and
     * currentMax becomes MAX_FRAME times it.
     */
    private int currentPage = 1;
    private List<String> frameUrlList;
    List<Frames> framesList;
    private float scaleFactor = 6f;
    FramesAdapter adapter;

    private static int columnCount = 2;

    private AdView mAdView;

    @Override
    public void setContentView() {
        // Every other use of binding in this class needs this call to have run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        //give default 5 coins
        if (Prefs.getBoolean(this, "pref_first_time_user", true)) {
            Prefs.saveInt(this, "pref_coins", 5);
            Prefs.saveBoolean(this, "pref_first_time_user", false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void getExtras() {

    }

    @Override
    public void initViews() {
        // Paging starts at the first window, frames 1 to 14, with the page counter at 1.
        initializeFrameCount();

        int[] colors = new int[]{
                ContextCompat.getColor(this, R.color.colorOrange),
                ContextCompat.getColor(this, R.color.colorRedLite),
                ContextCompat.getColor(this, R.color.colorPinkLite),
                ContextCompat.getColor(this, R.color.colorPinkDark),
                ContextCompat.getColor(this, R.color.colorBlue)
        };

        binding.appBarMain.appBar.setBackground(DrawableUtil.getBackgroundDrawable(colors, null));

        framesJsonString = Prefs.getString(this, "pref_frames_json_string", null);

        if (framesJsonString != null) {
            // Malformed JSON leaves model null instead of crashing, so the screen opens with no
            // categories.
            try {
                model = new Gson().fromJson(framesJsonString, FramesCategoryModel.class);
            } catch (Exception e) {
                model = null;
            }
        }

        drawerMenuAdapter = new DrawerMenuAdapter(this);
        binding.recyclerMenu.setAdapter(drawerMenuAdapter);
        binding.recyclerMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        if (model != null) {
            drawerMenuAdapter.addFrameCategory(model.getFrameCategories());
            // Expects at least one category. The first one is what setViews loads, so its name
            // becomes the starting title.
            binding.appBarMain.toolbar.setTitle(model.getFrameCategories().get(0).getCatName());
        }

        setSupportActionBar(binding.appBarMain.toolbar);

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, binding.drawerLayout, binding.appBarMain.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                /*
                 * called when drawer is closed
                 */
                if (frameCatInterstitial.isLoaded()) {
                    frameCatInterstitial.show();
                } else {
                    refreshFrameList();
                }
            }

        };
        binding.drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        int[] colorsT = new int[]{
                ContextCompat.getColor(this, R.color.colorOrangeT80),
                ContextCompat.getColor(this, R.color.colorRedLiteT80),
                ContextCompat.getColor(this, R.color.colorPinkLiteT80),
                ContextCompat.getColor(this, R.color.colorPinkDarkT80),
                ContextCompat.getColor(this, R.color.colorBlueT80)
        };

        binding.navView.setBackground(DrawableUtil.getBackgroundDrawable(colorsT, null));

        feedbackDialog = new FeedbackDialog(this);

        binding.navView.setNavigationItemSelectedListener(this);

        binding.txtShare.setOnClickListener(this);
        binding.txtRate.setOnClickListener(this);
        binding.appBarMain.imgColumnTransition.setOnClickListener(this);


        feedbackDialog.setFeedbackDialogListener(new FeedbackDialog.FeedbackDialogListener() {
            @Override
            public void onRateClicked() {
                rateApp();
            }

            @Override
            public void onShareClicked() {
                shareApp();
            }

            @Override
            public void onExitClicked() {
                // Calls the base handler directly, skipping this class's onBackPressed, which
                // would only show the dialog again.
                MainActivity.super.onBackPressed();
            }
        });

        drawerMenuAdapter.setDrawerMenuInteractionListener(new DrawerMenuAdapter.DrawerMenuInteractionListener() {
            @Override
            public void onMenuClicked(int position) {
                // Looks the tapped name up with indexOf, so the match depends on FrameCategory
                // equality. An index of -1 leaves refresh and selectedIndex as they were. Closing
                // the drawer then triggers onDrawerClosed, which acts on refresh.
                FrameCategory category = new FrameCategory();
                category.setCatName(model.getFrameCategories()
                        .get(position).getCatName());
                int index = model.getFrameCategories().indexOf(category);
                if (index >= 0) {
                    if (selectedIndex != index) {
                        refresh = true;
                        selectedIndex = index;
                    } else {
                        refresh = false;
                    }
                }
                binding.drawerLayout.closeDrawer(GravityCompat.START);
            }
        });


        if (model != null) {
            NotificationDialog dialog = new NotificationDialog(this,
                    model.getWebUrl(),
                    model.getNotificationImage(),
                    model.getNotificationMessage());
            // The notice shows when a web URL is set, or when both a message and an image are set;
            // otherwise it stays hidden.
            if (!model.getWebUrl().equals("")) {
                dialog.show();
            } else if (!model.getNotificationMessage().equals("")
                    && !model.getNotificationImage().equals("")) {
                dialog.show();
            }
        }
    }

    private void refreshFrameList() {
        // Resets paging, empties the grid and loads the first window of the chosen category, the
        // same steps setViews takes for category 0. selectedIndex is valid here because refresh is
        // only set together with an index found by indexOf.
        if (refresh) {
            initializeFrameCount();
            adapter.clear();
            frameCategory = model.getFrameCategories().get(selectedIndex);
            framesCount = frameCategory.getFrameCount();
            currentPage++;
            addFramesUrl();

            binding.appBarMain.toolbar.setTitle(model.getFrameCategories()
                    .get(selectedIndex).getCatName());

            refresh = false;
        }
    }

    private void initializeFrameCount() {
        currentMax = MAX_FRAME;
        currentPage = 1;
    }

    @Override
    public void setViews() {

        adapter = new FramesAdapter(this);
        binding.appBarMain.contentMain.recyclerFrames.setAdapter(adapter);
        adapter.setFrameListener(new FramesAdapter.FrameListener() {
            @Override
            public void onFrameClick(String url, View view) {
                // Coins default to 5 when none are stored. With a positive balance, each opened
                // frame spends one coin, for example 5 becomes 4.
                if (Prefs.getInt(MainActivity.this, "pref_coins", 5) > 0) {
                    selectedFrameUrl = url;
                    selectedView = view;
                    int coins = Prefs.getInt(MainActivity.this, "pref_coins", 5) - 1;
                    Prefs.saveInt(MainActivity.this, "pref_coins", coins);
                    goToFrameDetail(view);
                } else {
                    //no coins
                    selectedFrameUrl = url;
                    selectedView = view;

                    // At zero coins a loaded interstitial is shown and 5 coins are granted; the
                    // detail screen then opens from the ad's onAdClosed. If no ad is ready, the
                    // frame opens without any coin being spent.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                        int coins = Prefs.getInt(MainActivity.this, "pref_coins", 0) + 5;
                        Prefs.saveInt(MainActivity.this, "pref_coins", coins);
                    } else {
                        goToFrameDetail(view);
                    }

                }


            }

            @Override
            public void onFrameLike(int position) {

            }

            @Override
            public void onLoadMoreClick() {
                // Removes the null placeholder that marked the load-more slot before the next
                // window is appended.
                adapter.removeNull();
                currentPage++;
                addFramesUrl();
            }
        });

        // Nothing is loaded when there is no cached model.
        if (model != null) {
            frameCategory = model.getFrameCategories().get(0);
            framesCount = frameCategory.getFrameCount();
            currentPage++;
            addFramesUrl();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void goToFrameDetail(View v) {
        // An empty URL shows a toast instead of opening the detail screen.
        if (!selectedFrameUrl.isEmpty()) {
            Intent intent = new Intent(this, FrameDetailActivity.class);
            // The category passed is the one picked in the drawer, or the first category when none
            // has been picked yet.
            intent.putExtra("frame_url_extra", selectedFrameUrl)
                    .putExtra("extra_transition_name", ViewCompat.getTransitionName(v))
                    .putExtra("selected_frame_category_extra", model.getFrameCategories().get((selectedIndex != -1 ? selectedIndex : 0)));


            String transitionName = getString(R.string.transition_string);

            // The tapped view's transition name is passed both as an extra and as the shared
            // element name, so the detail screen can match it.
            ActivityOptionsCompat options = ActivityOptionsCompat
                    .makeSceneTransitionAnimation(this, v, ViewCompat.getTransitionName(v));

            ActivityCompat.startActivity(this, intent, options.toBundle());
        } else {
            Toast.makeText(this, "Frame could not be loaded. Please try again.",
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void addFramesUrl() {
        frameUrlList = new ArrayList<>();

        // Each URL joins a base URL picked at random from the category's list with the _small
        // folder and the frame number. nextInt needs a positive bound, so the list must not be
        // empty.
        int total_length = frameCategory.getCatUrls().size();
        progressDialog.show();
        // Pages are fixed windows of MAX_FRAME numbers, ending at currentMax but never past
        // framesCount. For example, with framesCount 30 the calls cover 1..14, then 15..28, then
        // 29..30.
        for (int j = currentMax - MAX_FRAME + 1; j <= (framesCount > currentMax ? currentMax : framesCount); j++) {
            Random random = new Random();
            int number = random.nextInt(total_length);
            frameUrlList.add(frameCategory.getCatUrls().get(number) + "_small/" + j + ".png");

        }

        // When frames remain, a trailing null marks the load-more slot and the window end moves
        // forward. For example, with 30 frames, the first call sets currentMax to 14 × 2 = 28.
        if (currentMax < framesCount) {
            frameUrlList.add(null);
            adapter.renderLoadMoreButton(true);
            currentMax = MAX_FRAME * currentPage;
        } else {
            adapter.renderLoadMoreButton(false);
        }

        progressDialog.dismiss();
        // The new window is appended after the existing items; only refreshFrameList clears the
        // adapter first.
        adapter.addFrames(frameUrlList);
    }

    @Override
    public <D> void onApiSuccess(GenericResponseModel<D> response, int requestCode) {
        switch (requestCode) {
            case FRAMES_REQ_CODE:
                response.getData();
                break;
        }
        // Any message in the response is shown as a toast, whatever the request code.
        if (response.getMessage() != null) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public <D> void onApiFail(GenericResponseModel<D> response, int requestCode) {
        // A null response is tolerated here and shows nothing.
        if (response != null && response.getMessage() != null) {
            Toast.makeText(this, response.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onApiException(Throwable t, int requestCode) {
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hitApi(int requestCode) {
        switch (requestCode) {
            case FRAMES_REQ_CODE:
                FramesRequestModel requestModel = new FramesRequestModel();
                // The request code handed to APICallback is the one onApiSuccess switches on.
                WebAPIHelper.getInstance().getFrames(requestModel, new APICallback<>(FRAMES_REQ_CODE));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /*
         * lay the content out behind the status bar
         * */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);


        // initAd looks up the ad view with findViewById, so it relies on the layout being in place
        // once super.onCreate returns.
        initAd();

    }

    private void initAd() {

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        String id = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(id);
        mAdView.loadAd(adRequest);

        // The first ad is requested up front, so it can be ready before a frame is tapped at zero
        // coins.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // The frame chosen before the ad was shown is still held in selectedFrameUrl and
                // selectedView. The ad is reloaded so the next frame opened at zero coins can show it.
                goToFrameDetail(selectedView);
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });

        //initialize interstitial ad for frame category list
        frameCatInterstitial = new InterstitialAd(this);
        frameCatInterstitial.setAdUnitId(getString(R.string.frame_cat_select_interstitial));
        frameCatInterstitial.loadAd(new AdRequest.Builder().build());

        frameCatInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {

                // Runs the list refresh that onDrawerClosed put off while this ad was showing,
                // then requests the next category ad.
                refreshFrameList();
                frameCatInterstitial.loadAd(new AdRequest.Builder().build());
            }
        });

    }

    private void loadRewardedVideoAd() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
        loadRewardedVideoAd();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoCompleted() {

    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. Otherwise it shows the feedback dialog over a blurred
        // copy of the content, and the dialog's exit button performs the real back.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            feedbackDialog.setBluredBackGround(binding.appBarMain.layoutContentMain);
            feedbackDialog.show();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Uses the same name-based lookup as the drawer adapter's listener, keyed on the menu
        // item's title.
        FrameCategory category = new FrameCategory();
        category.setCatName(item.getTitle().toString());
        int index = model.getFrameCategories().indexOf(category);
        if (index >= 0) {
            if (selectedIndex != index) {
                refresh = true;
                selectedIndex = index;
            } else {
                refresh = false;
            }
        }
        binding.drawerLayout.closeDrawer(GravityCompat.START);
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Share and rate close the drawer after launching, which in turn runs the drawer's
            // close handler.
            case R.id.txtShare:
                shareApp();
                closeDrawer();
                break;
            case R.id.txtRate:
                rateApp();
                closeDrawer();
                break;

            case R.id.imgColumnTransition:
                // columnCount is static, so the 2 or 3 column choice lasts across instances of
                // this activity within the process.
                columnCount = columnCount == 3 ? 2 : 3;
                doColumnTransition();
                break;
        }
    }

    private void doColumnTransition() {

        // The icon's drawable must be a TransitionDrawable, or this cast throws.
        TransitionDrawable transition = (TransitionDrawable) binding.appBarMain.imgColumnTransition.getDrawable();
        transition.setCrossFadeEnabled(true);
        // The icon runs backward for two columns and forward for three, with a 500 ms cross-fade,
        // so it tracks the toggle.
        if (columnCount == 2) {
            transition.reverseTransition(500);
        } else {
            transition.startTransition(500);
        }


        // Applies the new count to the frames list, which is a custom view that takes a column
        // count.
        binding.appBarMain.contentMain.recyclerFrames.changeColumnView(columnCount);

    }

    private void shareApp() {
        // Any failure while building or starting the share chooser becomes a toast.
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Frames Corner");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "" + "\n" + "Decorate your image with the awesome frames " +
                    "provided by us and apply some cool filter over your image. " +
                    "Grab this app here" + "\n" +
                    "https://play.google.com/store/apps/details?id=" + "com.renlavik.photo.frame" + "\n\n");

            startActivity(Intent.createChooser(sendIntent, "Share Frames Corner with..."));
        } catch (Exception e) {
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    private void rateApp() {
        // The market scheme needs an installed app that handles it; without one, startActivity
        // throws ActivityNotFoundException, which is caught below.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.something_went_wrong),
                    Toast.LENGTH_SHORT).show();
        }
    }

    private void closeDrawer() {
        // Does nothing when the drawer is already shut.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

}
