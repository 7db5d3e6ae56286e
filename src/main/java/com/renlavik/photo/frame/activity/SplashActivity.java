/*
 * Shows an animated launch screen, downloads a remote JSON text, then either offers an app update
 * or moves on to MainActivity, possibly after an interstitial ad. onCreate starts loading the ad,
 * paints the gradient background and starts the connectivity check. A successful download is
 * stored in Prefs under "pref_frames_json_string", and checkForUpdate reads that stored value back
 * rather than taking it as an argument. The entrance animation runs once, when the window first
 * gains focus. Both routes to MainActivity finish the splash: directly after the SPLASH_TIME_OUT
 * delay, or in the ad's close callback.
 */
package com.renlavik.photo.frame.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.PaintDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.databinding.DataBindingUtil;

import com.crashlytics.android.Crashlytics;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.databinding.ActivitySplashBinding;
import com.renlavik.photo.frame.util.Constants;
import com.renlavik.photo.frame.util.DrawableUtil;
import com.renlavik.photo.frame.util.InternetCheck;
import com.renlavik.photo.frame.util.InternetRetryDialog;
import com.renlavik.photo.frame.util.Prefs;
import com.renlavik.photo.frame.util.UpdateDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import io.fabric.sdk.android.Fabric;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends AppCompatActivity {

    /**
     * These delays and durations are in milliseconds and are passed to the view animators in
     * animate().
     */
    public static final int STARTUP_DELAY = 300;
    public static final int ANIM_ITEM_DURATION = 1000;
    public static final int ITEM_DELAY = 300;

    ActivitySplashBinding binding;
    PaintDrawable screenBackground;
    /**
     * Keeps animate() from replaying when the window regains focus later, for example after a
     * dialog closes.
     */
    private boolean animationStarted = false;
    private InterstitialAd mInterstitialAd;
    /**
     * Set only after the downloaded JSON has been saved; goIfReady polls this flag.
     */
    boolean isJsonLoaded = false;
    private UpdateDialog updateDialog;
    /**
     * Filled from PackageInfo in checkForUpdate; versionName is the value compared with the remote
     * latestVersionName.
     */
    private String versionName = null;
    private int versionCode = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lay the content out behind the status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Ad loading starts first. proceedToFrames later shows the ad only if it has finished
        // loading by then, and otherwise opens MainActivity at once.
        initAd();
        Fabric.with(this, new Crashlytics());
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // The same five colours, orange through blue, are given to DrawableUtil to build the
        // drawable that is set behind the whole frame container.
        screenBackground = DrawableUtil.getBackgroundDrawable(new int[]{ContextCompat.getColor(this, R.color.colorOrange), ContextCompat.getColor(this, R.color.colorRedLite), ContextCompat.getColor(this, R.color.colorPinkLite), ContextCompat.getColor(this, R.color.colorPinkDark), ContextCompat.getColor(this, R.color.colorBlue)}, null);
        binding.frameContainer.setBackground(screenBackground);
        // Starts the chain: connectivity check, download, store, then checkForUpdate.
        checkInternetAndGetJson();
    }

    /**
     * Checks isJsonLoaded every 2000 ms through a newly posted Runnable each time, and calls
     * checkForUpdate on the first check that finds it true.
     */
    private void goIfReady() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isJsonLoaded) {
                    checkForUpdate();
                } else {
                    goIfReady();
                }
            }
        }, 2000);
    }

    /**
     * After Constants.SPLASH_TIME_OUT ms it hides the progress bar. A loaded ad is shown and its
     * onAdClosed opens MainActivity; without one, MainActivity is opened and the splash finishes
     * here.
     */
    private void proceedToFrames() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.progress.setVisibility(View.GONE);
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, Constants.SPLASH_TIME_OUT);
    }

    /**
     * Compares the installed versionName with latestVersionName from the stored JSON. Equal names
     * go straight on; any other name opens UpdateDialog with the JSON's updateType.
     */
    private void checkForUpdate() {
        try {
            PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionName = pInfo.versionName;
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            proceedToFrames();
        }

        int updateType = -1;
        String latestVersionName = null;
        try {
            JSONObject jsonObject = new JSONObject(Prefs.getString(this, "pref_frames_json_string", null));
            // The value is not kept, but a missing or non-integer latestVersion still throws and
            // so skips the update check.
            jsonObject.getInt("latestVersion");
            latestVersionName = jsonObject.getString("latestVersionName");
            updateType = jsonObject.getInt("updateType");
        } catch (JSONException e) {
            proceedToFrames();
            return;
        }

        // This is plain string equality, so an installed "1.2" against a remote "1.2.0" counts as
        // different and opens the dialog.
        if (latestVersionName.equals(versionName)) {
            proceedToFrames();
        } else {
            updateDialog = new UpdateDialog(this, latestVersionName, updateType);
            // Update opens the store listing and finishes, cancel only closes the splash, and
            // proceed continues exactly as if the app were current.
            updateDialog.setUpdateInteractionListener(new UpdateDialog.UpdateInteractionListener() {
                @Override
                public void onUpdate() {
                    updateApp();
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onProceed() {
                    proceedToFrames();
                }
            });
            updateDialog.show();
        }

    }

    /**
     * Tries the market: scheme first. If no activity handles it, it opens the store's web page
     * instead and shows a toast. The splash finishes in both cases.
     */
    private void updateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            Toast.makeText(this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
        }
        finish();
    }

    private void initAd() {
        MobileAds.initialize(this, getString(R.string.sample_app_id));
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.app_opening_interstitial));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // onAdClosed is the only way from a shown ad to MainActivity, so it must start
        // MainActivity and finish, just as proceedToFrames does when no ad is ready.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
                finish();
            }
        });
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs the entrance animation only on the first gain of focus. Posting through a Handler
        // runs animate() after this callback has returned.
        if (hasFocus && !animationStarted) {
            animationStarted = true;
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    animate();
                }
            });
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * The logo scales to full size from 300 ms to 1300 ms, then slides up by the _minus60sdp
     * dimension from 1300 ms to 2300 ms, and the container's children follow.
     */
    private void animate() {
        ViewCompat.animate(binding.imgLogo)
                .scaleX(1.0F)
                .scaleY(1.0F)
                .setStartDelay(STARTUP_DELAY)
                .setDuration(ANIM_ITEM_DURATION)
                .setInterpolator(new DecelerateInterpolator(1.2f))
                .start();

        ViewCompat.animate(binding.imgLogo)
                .translationY(getResources().getDimension(R.dimen._minus60sdp))
                .setStartDelay(STARTUP_DELAY + ANIM_ITEM_DURATION)
                .setDuration(ANIM_ITEM_DURATION)
                .setInterpolator(new DecelerateInterpolator(1.2f))
                .start();

        for (int i = 0; i < binding.container.getChildCount(); i++) {
            View v = binding.container.getChildAt(i);
            ViewPropertyAnimatorCompat viewAnimator;

            // Children that are not buttons move down by _20sdp while fading to full opacity over
            // 1000 ms; buttons instead scale to full size in 500 ms.
            if (!(v instanceof Button)) {
                viewAnimator = ViewCompat.animate(v)
                        .translationY(getResources().getDimension(R.dimen._20sdp))
                        .alpha(1.0f)
                        .setDuration(ANIM_ITEM_DURATION);
            } else {
                viewAnimator = ViewCompat.animate(v)
                        .scaleY(1.0f)
                        .scaleX(1.0f)
                        .setDuration(500);
            }

            // Child i starts at 300 * i + 2300 ms. 2300 is when the logo's slide ends (1300 +
            // 1000), so child 0 starts right then and child 2 starts at 2900 ms.
            viewAnimator.setStartDelay((ITEM_DELAY * i) + 2000 + 300)
                    .setInterpolator(new DecelerateInterpolator())
                    .start();
        }
    }

    /**
     * With a connection, the download task starts. Without one, InternetRetryDialog either calls
     * this method again on retry or finishes every activity in the task's affinity on exit.
     */
    private boolean checkInternetAndGetJson() {
        new InternetCheck(this).isInternetConnectionAvailable(new InternetCheck.InternetCheckListener() {
            @Override
            public void onComplete(boolean internetStatus) {
                if (internetStatus) {
                    // The URL comes from the frames.json.url system property when it is set, and
                    // from the built-in default otherwise.
                    new GetJsonStringTask().execute(System.getProperty("frames.json.url", "https://frames-bucket.example/YOUR_PATH_TOKEN/framesJsonNew.txt"));
                } else {
                    new InternetRetryDialog(SplashActivity.this, new InternetRetryDialog.RetryInternetListener() {
                        @Override
                        public void onRetry() {
                            checkInternetAndGetJson();
                        }

                        @Override
                        public void onExit() {
                            ActivityCompat.finishAffinity(SplashActivity.this);
                        }
                    }).show();
                }
            }
        });

        return false;
    }

    /**
     * Downloads the text at the given URL and returns it as one string; after an I/O error it
     * returns an empty string.
     */
    private class GetJsonStringTask extends AsyncTask<String, Void, String> {

        @Override
        protected String doInBackground(String... urls) {
            StringBuilder stringBuilder = new StringBuilder();
            URL url;
            try {
                url = new URL(urls[0]);
                try (BufferedReader buffered = new BufferedReader(new InputStreamReader(url.openStream()))) {
                    String inputLine;
                    while ((inputLine = buffered.readLine()) != null) {
                        // Lines are appended with no separator, so the stored text contains no
                        // line breaks.
                        stringBuilder.append(inputLine);
                    }
                }
            } catch (MalformedURLException e) {
                Toast.makeText(SplashActivity.this, getResources().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            } catch (IOException e) {
                e.getMessage();
                // Clearing the builder turns a partly read file into an empty result, which
                // onPostExecute treats as a failed download.
                stringBuilder.setLength(0);
            }
            return stringBuilder.toString();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress bar stays visible from here until proceedToFrames hides it.
            binding.progress.setVisibility(View.VISIBLE);
        }

        @Override
        protected void onPostExecute(String jsonString) {
            // Empty text means the download failed or the file was empty. The splash shows a toast
            // and closes, with no retry offered.
            if (jsonString.isEmpty()) {
                Toast.makeText(SplashActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                finish();
            } else {
                // This must be saved before checkForUpdate runs, because that method reads the
                // JSON from Prefs and not from this argument.
                Prefs.saveString(SplashActivity.this, "pref_frames_json_string", jsonString);
                isJsonLoaded = true;
                checkForUpdate();
            }
        }
    }
}
