/*
 * Shows a full-screen picker offering gallery, camera and drive as image sources, passes the
 * choice to an ImagePickDialogListener, and then closes. A caller may first call
 * setBluredBackGround with a view to capture. onCreate runs when the dialog is first shown and
 * uses that blurred snapshot as the backdrop, or a colour gradient if none was made. Taps on the
 * backdrop close the dialog and taps inside the central container are ignored. A listener must be
 * set before any button is tapped, because onClick calls it without a null check.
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
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJButton;

public class ImagePickDialog extends Dialog implements View.OnClickListener {

    public RelativeLayout rltLayRoot;
    public NRJButton btnGallery;
    public NRJButton btnCamera;
    public NRJButton btnDrive;
    public RelativeLayout rltLayContainer;
    public Activity activity;
    public ImagePickDialogListener listener;
    private Bitmap backGroundBitmap;
    private Bitmap bluredBitmap;
    private RenderScript renderScript;

    /**
     * Only this constructor stores the activity; the other two leave it null.
     */
    public ImagePickDialog(Activity activity) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
    }

    public ImagePickDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected ImagePickDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Captures the view as a bitmap, blurs it through BlurProcessor with arguments 25f and 1, and
     * frees the RenderScript context once the blurred copy exists. This must run before show(),
     * because onCreate reads bluredBitmap only once.
     */
    public void setBluredBackGround(View view) {
        renderScript = RenderScript.create(getContext());
        backGroundBitmap = BitmapUtil.getBitmapFromView(view);
        bluredBitmap = new BlurProcessor(renderScript).blur(backGroundBitmap, 25f, 1);
        renderScript.destroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView; Android rejects window feature requests once content
        // has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_image_pick);
        btnCamera = findViewById(R.id.btnCamera);
        btnGallery = findViewById(R.id.btnGallery);
        btnDrive = findViewById(R.id.btnDrive);
        rltLayContainer = findViewById(R.id.rltLayContainer);
        rltLayRoot = findViewById(R.id.rltLayRoot);

        // Root and container both get this listener so onClick can tell a backdrop tap from a tap
        // inside the panel. The container's listener also makes it consume its own taps instead of
        // letting them reach the root.
        rltLayRoot.setOnClickListener(this);
        rltLayContainer.setOnClickListener(this);

        btnGallery.setOnClickListener(this);
        btnCamera.setOnClickListener(this);
        btnDrive.setOnClickListener(this);
        final int color1 = ContextCompat.getColor(getContext(), R.color.colorOrangeT80);
        final int color2 = ContextCompat.getColor(getContext(), R.color.colorRedLiteT80);
        final int color3 = ContextCompat.getColor(getContext(), R.color.colorPinkLiteT80);
        final int color4 = ContextCompat.getColor(getContext(), R.color.colorPinkDarkT80);
        final int color5 = ContextCompat.getColor(getContext(), R.color.colorBlueT80);
        // These gradient colours are used only when no blurred snapshot was prepared.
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
            case R.id.btnGallery:
                listener.onGalleryClick();
                dismiss();
                break;
            case R.id.btnCamera:
                listener.onCameraClick();
                dismiss();
                break;
            case R.id.btnDrive:
                listener.onDriveClick();
                dismiss();
                break;
            default:
                dismiss();
                break;
        }
        // Runs after every case except the container's early return, so those cases end with
        // dismiss called twice.
        dismiss();
    }

    public void setOnImagePickDialogListener(ImagePickDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Each callback fires before the dialog dismisses itself.
     */
    public interface ImagePickDialogListener {
        void onGalleryClick();

        void onCameraClick();

        void onDriveClick();
    }
}
