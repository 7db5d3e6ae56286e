/*
 * A screen where the user types a message and styles it with font, colour and shadow choices, then
 * returns it to the calling screen. The bottom navigation swaps FontFragment, ColorChooserFragment
 * or ShadowFragment into R.id.container. Those fragments call back through the listener interfaces
 * implemented here. The callbacks update the live preview in txtMessage and record the choice in
 * textMessageModel, the object handed back as the result. Done finishes with RESULT_OK and that
 * model under "text_message_extra", either at once or after an interstitial ad closes.
 */
package com.renlavik.photo.frame.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJBottmTextFormatNavView;
import com.renlavik.photo.frame.databinding.ActivityTextFormatBinding;
import com.renlavik.photo.frame.fragment.ColorChooserFragment;
import com.renlavik.photo.frame.fragment.FontFragment;
import com.renlavik.photo.frame.fragment.OpacityFragment;
import com.renlavik.photo.frame.fragment.ShadowFragment;
import com.renlavik.photo.frame.model.GenericResponseModel;
import com.renlavik.photo.frame.model.TextMessageModel;
import com.renlavik.photo.frame.util.DrawableUtil;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TextFormatActivity extends NetworkActivity implements FontFragment.FontFragmentInteractionListener, ColorChooserFragment.ColorChooserFragmentInteractionListener, ShadowFragment.ShadowFragmentInteractionListener {

    ActivityTextFormatBinding binding;
    /**
     * Holds the styling state. The shadow setters read it back to redraw, and Done returns it as
     * the result extra.
     */
    public TextMessageModel textMessageModel = new TextMessageModel();
    private InterstitialAd mInterstitialAd;

    @Override
    public void setContentView() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend beyond the screen bounds, behind the system
        // bars.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_text_format);
    }

    @Override
    public void initViews() {
        binding.toolbar.setTitle(getString(R.string.format_text));
        int[] colorCodes = {ContextCompat.getColor(this, R.color.colorOrange), ContextCompat.getColor(this, R.color.colorRedLite), ContextCompat.getColor(this, R.color.colorPinkLite), ContextCompat.getColor(this, R.color.colorPinkDark), ContextCompat.getColor(this, R.color.colorBlue)};
        // This is the same five-colour gradient the splash screen uses, applied here to the app
        // bar.
        binding.appBar.setBackground(DrawableUtil.getBackgroundDrawable(colorCodes, null));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    private void hideSoftKeyBoard() {
        InputMethodManager inputManager =
                (InputMethodManager) this.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only while an input method is taking text; the decor view's
        // window token covers whichever view had focus.
        if (inputManager.isAcceptingText())
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void setViews() {

        binding.txtDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text and model are captured only when the screen finishes. If an ad is
                // loaded, onAdClosed does the same capture after the ad closes.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    Intent intent = new Intent();
                    // The text is trimmed, so "  Hello " is returned as "Hello".
                    textMessageModel.setTextMessage(binding.txtMessage.getText().toString().trim());
                    intent.putExtra("text_message_extra", textMessageModel);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        binding.bottomNavView.setListener(new NRJBottmTextFormatNavView.NRJBottemTextFormateNavListener() {
            @Override
            public void onChooseFont() {
                showFragment(FontFragment.class);
                hideSoftKeyBoard();
            }

            @Override
            public void onChooseColor() {
                showFragment(ColorChooserFragment.class);
                hideSoftKeyBoard();
            }

            @Override
            public void onShadow() {
                // Unlike the font and colour pages, the shadow page leaves the keyboard open.
                showFragment(ShadowFragment.class);
            }
        });

        // The font page is shown first on entry.
        showFragment(FontFragment.class);
    }

    /**
     * Each call replaces the container's content with a new instance, so earlier state on a page
     * is not kept. A class other than the four handled leaves the container unchanged.
     */
    private void showFragment(Class fragClass) {
        if (fragClass == FontFragment.class) {
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.container, FontFragment.newInstance(), "tag_font_fragment").commit();
        }
        if (fragClass == ColorChooserFragment.class) {
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.container, ColorChooserFragment.newInstance(), "tag_color_chooser_fragment").commit();
        }
        if (fragClass == OpacityFragment.class) {
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.container, OpacityFragment.newInstance(), "tag_opacity_fragment").commit();
        }
        if (fragClass == ShadowFragment.class) {
            getSupportFragmentManager().beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).replace(R.id.container, ShadowFragment.newInstance(), "tag_shadow_fragment").commit();
        }
    }

    @Override
    public void getExtras() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Mirrors Done: when the ad closes, the result is built from the message text as it is at
        // that moment.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                Intent intent = new Intent();
                textMessageModel.setTextMessage(binding.txtMessage.getText().toString().trim());
                intent.putExtra("text_message_extra", textMessageModel);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
      super.onBackPressed();
    }
    @Override
    public void hitApi(int apiRequestCode) {

    }

    @Override
    public <D> void onApiSuccess(GenericResponseModel<D> responseObj, int apiRequestCode) {

    }

    @Override
    public <D> void onApiFail(GenericResponseModel<D> responseObj, int apiRequestCode) {

    }

    @Override
    public void onApiException(Throwable t, int apiRequestCode) {

    }

    @Override
    public void onFontSelected(String fontName) {
        // fontName is a file name under the assets font/ folder, so "x.ttf" loads "font/x.ttf";
        // the model keeps only the bare name.
        binding.txtMessage.setTypeface(Typeface.createFromAsset(getAssets(), "font/" + fontName));
        textMessageModel.setFontName(fontName);
    }

    @Override
    public void onColorChange(int color) {
        // The colour is written as all 8 ARGB hex digits; opaque red 0xFFFF0000 becomes
        // "#ffff0000", and the model stores that same string.
        textMessageModel.setTextColor(String.format("#%08x", color));
        binding.txtMessage.setTextColor(Color.parseColor(String.format("#%08x", color)));
        // The hint gets the same colour, so an empty field still shows the chosen colour.
        binding.txtMessage.setHintTextColor(Color.parseColor(String.format("#%08x", color)));
    }

    @Override
    public void setShadowColor(String color) {
        // Shadow changes take effect only while the shadow is switched on. Calls made while it is
        // off are dropped and not stored for later.
        if (textMessageModel.isShadowApplied()) {
            textMessageModel.setShadowColor(color);
            binding.txtMessage.setShadowLayer(textMessageModel.getShadowRadius(), textMessageModel.getShadowDx(), textMessageModel.getShadowDy(), Color.parseColor(color));
        }
    }

    @Override
    public void setShadowApplied(boolean isApplied) {
        textMessageModel.setShadowApplied(isApplied);
        // Switching off does not remove the shadow layer. It redraws it in white with the current
        // radius and offsets, and resets the stored colour to "#FFFFFF".
        if (!isApplied) {
            binding.txtMessage.setShadowLayer(textMessageModel.getShadowRadius(), textMessageModel.getShadowDx(), textMessageModel.getShadowDy(), ContextCompat.getColor(this, R.color.colorWhite));
            textMessageModel.setShadowColor("#FFFFFF");
        }
    }

    @Override
    public void setShadowDx(int dx) {
        Log.e("Shadow", "dx is : " + dx);
        // Each shadow setter redraws with all stored values, so changing one keeps the others. The
        // stored colour must be a string Color.parseColor accepts, such as "#FFFFFF", or the call
        // throws.
        if (textMessageModel.isShadowApplied()) {
            textMessageModel.setShadowDx(dx);
            binding.txtMessage.setShadowLayer(textMessageModel.getShadowRadius(), textMessageModel.getShadowDx(), textMessageModel.getShadowDy(), Color.parseColor(textMessageModel.getShadowColor()));
        }
    }

    @Override
    public void setShadowDy(int dy) {
        Log.e("Shadow", "dy : " + dy);
        if (textMessageModel.isShadowApplied()) {
            textMessageModel.setShadowDy(dy);
            binding.txtMessage.setShadowLayer(textMessageModel.getShadowRadius(), textMessageModel.getShadowDx(), textMessageModel.getShadowDy(), Color.parseColor(textMessageModel.getShadowColor()));
        }
    }

    @Override
    public void setShadowRadius(int radius) {
        Log.e("Shadow", "radius : " + radius);
        // A radius of 0 makes setShadowLayer remove the shadow, while the model still records the
        // shadow as applied.
        if (textMessageModel.isShadowApplied()) {
            textMessageModel.setShadowRadius(radius);
            binding.txtMessage.setShadowLayer(textMessageModel.getShadowRadius(), textMessageModel.getShadowDx(), textMessageModel.getShadowDy(), Color.parseColor(textMessageModel.getShadowColor()));
        }
    }
}
