/*
 * Asks the user to confirm a save, share or set-wallpaper action for a previewed image, using one
 * confirm button whose label and meaning are switched at run time. Calls must follow the dialog
 * lifecycle. setBluredBackGround goes before show(), since onCreate reads the blurred bitmap once.
 * setImageBitmap and the set*View methods go after show(), since the views they touch are only
 * looked up in onCreate. Confirm calls the matching listener method and closes the dialog;
 * backdrop and cancel taps just close it.
 */
package com.renlavik.photo.frame.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJButton;
import com.renlavik.photo.frame.custom_view.NRJTextView;

public class ImageSaveConfirmationDialog extends Dialog implements View.OnClickListener {

    public RelativeLayout rltLayRoot;
    public RelativeLayout rltLayContainer;
    public Activity activity;
    public ImageView imgPreview;
    public NRJButton btnCancel;
    public NRJButton btnSave;
    public NRJTextView txtDescription;
    /**
     * Must be set before the confirm button is pressed, because onClick calls it without a null
     * check.
     */
    ImageSaveConfirmationDialogListener listener;
    private Bitmap backGroundBitmap;
    private Bitmap bluredBitmap;
    private RenderScript renderScript;
    /**
     * Mode flags; each set*View method makes exactly one of them true. While all three are false,
     * as they start, the confirm button falls through to onSetWall.
     */
    private boolean isShare = false;
    private boolean isSave = false;
    private boolean isSetWall = false;

    /**
     * Only this constructor stores the activity, which the set*View methods need to read string
     * resources.
     */
    public ImageSaveConfirmationDialog(Activity activity) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
    }

    public ImageSaveConfirmationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ImageSaveConfirmationDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Switches the description and confirm label to share text and selects share mode. It needs
     * the activity from the one-argument constructor and the views found in onCreate.
     */
    public void setShareView() {
        txtDescription.setText(activity.getResources().getString(R.string.share_confirmation_text));
        btnSave.setText(activity.getResources().getString(R.string.share));
        isShare = true;
        isSetWall = false;
        isSave = false;
    }

    public void setSaveView() {
        txtDescription.setText(activity.getResources().getString(R.string.image_save_confirmation));
        btnSave.setText(activity.getResources().getString(R.string.save));
        isShare = false;
        isSetWall = false;
        isSave = true;
    }

    public void setSetWallView() {
        txtDescription.setText(activity.getResources().getString(R.string.set_wall_confirmation));
        btnSave.setText(activity.getResources().getString(R.string.wallpaper));
        isShare = false;
        isSave = false;
        isSetWall = true;
    }

    /**
     * imgPreview is null until onCreate has run.
     */
    public void setImageBitmap(Bitmap bitmap) {
        imgPreview.setImageBitmap(bitmap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_image_save_confirmation);
        btnSave = findViewById(R.id.btnSave);
        btnCancel = findViewById(R.id.btnCancel);
        txtDescription = findViewById(R.id.txtPicImageFrom);
        imgPreview = findViewById(R.id.imgFramePreview);
        rltLayContainer = findViewById(R.id.rltLayContainer);
        rltLayRoot = findViewById(R.id.rltLayRoot);

        // Root and container both get this listener so a backdrop tap can be told apart from a tap
        // inside the panel, which the container consumes.
        rltLayRoot.setOnClickListener(this);
        rltLayContainer.setOnClickListener(this);

        btnSave.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        final int color1 = ContextCompat.getColor(getContext(), R.color.colorOrangeT80);
        final int color2 = ContextCompat.getColor(getContext(), R.color.colorRedLiteT80);
        final int color3 = ContextCompat.getColor(getContext(), R.color.colorPinkLiteT80);
        final int color4 = ContextCompat.getColor(getContext(), R.color.colorPinkDarkT80);
        final int color5 = ContextCompat.getColor(getContext(), R.color.colorBlueT80);
        // These fallback gradient colours are used only when no blurred snapshot exists.
        int[] colors = {
                ContextCompat.getColor(getContext(), R.color.colorOrangeT40),
                ContextCompat.getColor(getContext(), R.color.colorRedLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkDarkT40),
                ContextCompat.getColor(getContext(), R.color.colorBlueT40)};
        if (bluredBitmap != null)
            rltLayRoot.setBackground(new BitmapDrawable(getContext().getResources(), bluredBitmap));
        else {
            rltLayRoot.setBackground(DrawableUtil.getBackgroundDrawable(colors, null));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rltLayContainer:
                // Clicks inside the container must not close the dialog
                return;
            case R.id.rltLayRoot:
                dismiss();
                break;
            case R.id.btnSave:
                // Flags are tested in the order share, then save, with wallpaper as the fallback.
                // For example, after setSaveView isShare is false and isSave is true, so
                // onSaveClick runs.
                if (isShare)
                    listener.onShareClick();
                else if (isSave)
                    listener.onSaveClick();
                else
                    listener.onSetWall();
                dismiss();
                break;
            case R.id.btnCancel:
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
        // Reached by every case except the container's return, so confirm, cancel and backdrop
        // taps dismiss twice.
        dismiss();
    }

    /**
     * Snapshots the view, blurs it through BlurProcessor with arguments 25f and 1, then destroys
     * the RenderScript context; onCreate uses the blurred copy.
     */
    public void setBluredBackGround(View view) {
        renderScript = RenderScript.create(getContext());
        backGroundBitmap = BitmapUtil.getBitmapFromView(view);
        bluredBitmap = new BlurProcessor(renderScript).blur(backGroundBitmap, 25f, 1);
        renderScript.destroy();
    }

    public void setOnImageSaveConfirmationDialogListener(ImageSaveConfirmationDialogListener listener) {
        this.listener = listener;
    }

    /**
     * One of these methods is called per confirm press, chosen by the mode flags.
     */
    public interface ImageSaveConfirmationDialogListener {
        void onSaveClick();

        void onShareClick();

        void onSetWall();
    }
}
