/*
 * Shows a modal that offers a reward video worth 5 coins, next to the stored coin count from
 * preferences and the total after the reward. Calling setBluredBackGround before the dialog is
 * created snapshots a view and blurs it to use as the backdrop. Without that call, onCreate falls
 * back to a gradient built from five translucent colors. A tap on the watch button goes to the
 * registered RewardedVideoInteractionListener, while Cancel or a tap on the root layout dismisses
 * the dialog.
 */
package com.renlavik.photo.frame.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJButton;
import com.renlavik.photo.frame.custom_view.NRJTextView;

public class RewardVideoDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    NRJButton btnWatchVideo, btnCancel;
    private NRJTextView txtGainCoinMessage, txtLeftCoins, txtResultCoins;

    private RelativeLayout rltLayRoot, rltLayContainer;

    private Bitmap bluredBitmap, backGroundBitmap;
    private RenderScript renderScript;

    private RewardedVideoInteractionListener listener;

    /**
     * Only this constructor applies the custom dialog theme and keeps the activity; the other
     * constructors leave the activity null.
     */
    public RewardVideoDialog(Activity activity) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
    }

    public RewardVideoDialog(Context context) {
        super(context);
    }

    public RewardVideoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RewardVideoDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Must run before the dialog is first shown, because onCreate reads bluredBitmap when it
     * builds the layout and a later call leaves that background unchanged. The RenderScript
     * context is created and destroyed within this call.
     */
    public  void setBluredBackGround(View view) {
        renderScript = RenderScript.create(getContext());
        backGroundBitmap = BitmapUtil.getBitmapFromView(view);
        // The blurred copy becomes the backdrop, while the unblurred snapshot stays referenced in
        // backGroundBitmap.
        bluredBitmap = new BlurProcessor(renderScript).blur(backGroundBitmap, 25f, 1);
        renderScript.destroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.rewarded_video_dialog_layout);

        btnWatchVideo = findViewById(R.id.btnWatchVideo);
        btnCancel = findViewById(R.id.btnCancel);

        rltLayContainer = findViewById(R.id.rltLayContainer);
        rltLayRoot = findViewById(R.id.rltLayRoot);

        txtLeftCoins = findViewById(R.id.txtStoredCoins);
        txtResultCoins = findViewById(R.id.txtResultCoins);

        txtGainCoinMessage = findViewById(R.id.txtGainCoinMessage);
        txtGainCoinMessage.setText(String.format(getContext().getResources().getString(R.string.gain_coin_message), 5));

        // A missing preference counts as 5 coins. The result line adds the same 5 shown in the
        // gain message, so a stored 12 reads "12 Coins" and "17 Coins".
        int coins = Prefs.getInt(getContext(), "pref_coins", 5);
        txtLeftCoins.setText(coins+" Coins");
        txtResultCoins.setText((coins+5)+" Coins");


        rltLayRoot.setOnClickListener(this);
        // The container's listener matches no case in onClick, so taps inside the card are
        // consumed there and do not reach the root's dismiss.
        rltLayContainer.setOnClickListener(this);

        btnWatchVideo.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        int[] colors = new int[]{
                ContextCompat.getColor(getContext(), R.color.colorOrangeT40),
                ContextCompat.getColor(getContext(), R.color.colorRedLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkDarkT40),
                ContextCompat.getColor(getContext(), R.color.colorBlueT40) };
        // The blurred snapshot wins when present; otherwise the five-color gradient is used.
        if (bluredBitmap != null)
            rltLayRoot.setBackground(new BitmapDrawable(getContext().getResources(), bluredBitmap));
        else
            rltLayRoot.setBackground(DrawableUtil.getBackgroundDrawable(colors, null));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnWatchVideo : {
                // With no listener set the tap does nothing, and this branch never dismisses the
                // dialog either way.
                if (listener != null)
                    listener.onVideoWatch();
            } break;
            case R.id.btnCancel : {
                dismiss();
            } break;
            case R.id.rltLayRoot : {
                dismiss();
            } break;
        }
    }

    public void setVideoInteractionListener(RewardedVideoInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * Callback for the watch button, invoked while the dialog stays open.
     */
    public interface RewardedVideoInteractionListener {
        void onVideoWatch();
    }
}
