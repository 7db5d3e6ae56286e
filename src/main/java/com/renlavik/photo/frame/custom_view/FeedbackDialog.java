/*
 * A borderless dialog with exit, share and rate buttons that passes each button tap to a listener
 * and closes when the root area outside its content is tapped. Its background is either a blurred
 * snapshot of another view, prepared by setBluredBackGround, or a drawable that DrawableUtil
 * builds from five translucent colours. The snapshot must be prepared before the dialog is first
 * shown, because onCreate reads the blurred bitmap only once, when it builds the layout.
 */
package com.renlavik.photo.frame.custom_view;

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
import com.renlavik.photo.frame.util.BitmapUtil;
import com.renlavik.photo.frame.util.BlurProcessor;
import com.renlavik.photo.frame.util.DrawableUtil;

public class FeedbackDialog extends Dialog implements View.OnClickListener{

    private NRJButton btnExit,btnShare,btnRate;
    private RelativeLayout rltLayContainer;
    private Bitmap backGroundBitmap,bluredBitmap;
    private RenderScript renderScript;
    private RelativeLayout rltLayRoot;
    private FeedbackDialogListener listener;

    public FeedbackDialog(Context context) {
        super(context, R.style.CustomDialogTheme);
    }

    public FeedbackDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected FeedbackDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Captures the given view as a bitmap, blurs it with a radius argument of 25 and keeps the
     * result for onCreate. The RenderScript context lives only for this call and is destroyed as
     * soon as the blur is done.
     */
    public void setBluredBackGround(View root){

        renderScript = RenderScript.create(getContext());
        backGroundBitmap = BitmapUtil.getBitmapFromView(root); //Capture bitmap.
        BlurProcessor blurProcessor = new BlurProcessor(renderScript);
        bluredBitmap =  blurProcessor.blur(backGroundBitmap, 25f, 1);
        renderScript.destroy();
    }
    /**
     * Each button tap calls this listener directly, so it has to be set before the dialog is
     * shown.
     */
    public void setFeedbackDialogListener(FeedbackDialogListener l){
        this.listener = l;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.feedback_dialog);


        rltLayContainer = findViewById(R.id.rltLayContainer);
        rltLayRoot = findViewById(R.id.rltLayRoot);
       btnShare = findViewById(R.id.btnShare);
       btnRate = findViewById(R.id.btnRate);
       btnExit = findViewById(R.id.btnExit);

        btnExit.setOnClickListener(this);
        btnShare.setOnClickListener(this);
        btnRate.setOnClickListener(this);
        rltLayContainer.setOnClickListener(this);
        // Because the container has its own listener, it consumes taps on itself. Only taps on the
        // root outside the container reach the root case and close the dialog.
        rltLayRoot.setOnClickListener(this);


        int t80Color1 =  ContextCompat.getColor(getContext(),R.color.colorOrangeT80);
        int t80Color2 =  ContextCompat.getColor(getContext(),R.color.colorRedLiteT80);
        int t80Color3 =  ContextCompat.getColor(getContext(),R.color.colorPinkLiteT80);
        int t80Color4 =  ContextCompat.getColor(getContext(),R.color.colorPinkDarkT80);
        int t80Color5 =  ContextCompat.getColor(getContext(),R.color.colorBlueT80);


        int t40Color1 =  ContextCompat.getColor(getContext(),R.color.colorOrangeT40);
        int t40Color2 =  ContextCompat.getColor(getContext(),R.color.colorRedLiteT40);
        int t40Color3 =  ContextCompat.getColor(getContext(),R.color.colorPinkLiteT40);
        int t40Color4 =  ContextCompat.getColor(getContext(),R.color.colorPinkDarkT40);
        int t40Color5 =  ContextCompat.getColor(getContext(),R.color.colorBlueT40);


        int[] fallbackColors = new int[]{t40Color1,t40Color2,t40Color3,t40Color4,t40Color5};

        // If setBluredBackGround was not called first, the bitmap is null and the colour drawable
        // is used instead.
        if(bluredBitmap!=null){
            rltLayRoot.setBackground(new BitmapDrawable(getContext().getResources(),bluredBitmap));
        }else {
            rltLayRoot.setBackground(DrawableUtil.getBackgroundDrawable(fallbackColors,null));
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()){
            case R.id.btnExit:
                listener.onExitClicked();
                break;
            case R.id.btnShare:
                listener.onShareClicked();
                break;
            case R.id.btnRate:
                listener.onRateClicked();
                break;
            case R.id.rltLayRoot:
                dismiss();
                break;
            // Taps on the container do nothing, so the dialog stays open.
            case R.id.rltLayContainer:
                break;
            // Any other clicked view closes the dialog, but only the five views registered in
            // onCreate report here.
            default:
                dismiss();
                break;
        }
    }

    public interface FeedbackDialogListener{
        void onExitClicked();
        void onShareClicked();
        void onRateClicked();
    }
}
