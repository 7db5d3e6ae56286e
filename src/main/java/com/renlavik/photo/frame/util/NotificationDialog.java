/*
 * Shows a dismissible dialog that displays either a web page or an image with a message, decided
 * once in onCreate from the strings passed to the four-argument constructor. A non-empty URL
 * selects the WebView. Otherwise, the message and image must both be non-empty for the
 * notification view. If neither holds, no setup runs and the layout keeps its default
 * visibilities. The backdrop is always the colour gradient, and taps on it or on the close text
 * dismiss the dialog.
 */
package com.renlavik.photo.frame.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.renderscript.RenderScript;
import android.view.View;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJTextView;

public class NotificationDialog extends Dialog implements View.OnClickListener {

    /**
     * View-mode codes passed to setVisibilility; viewType stays -1 when onCreate picks neither.
     */
    private static final int WEBVIEW = 0;
    private static final int NOTIFICATION_VIEW = 1;
    private Activity activity;
    private RenderScript renderScript;
    private RelativeLayout rltLayContainer;
    private RelativeLayout rltLayRoot;
    private WebView webView;
    private String webUrl = "";
    private int viewType = -1;
    private String notificationImage;
    private String notificationMessage;
    private ImageView imgNotification;
    private NRJTextView txtCancle;
    private NRJTextView txtNotification;

    /**
     * onCreate needs webUrl to be non-null, and when webUrl is empty it also calls equals on the
     * message and image, so those must be non-null too. Only this constructor sets them.
     */
    public NotificationDialog(Activity activity, String webUrl, String notificationImage, String notificationMessage) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
        this.webUrl = webUrl;
        this.notificationImage = notificationImage;
        this.notificationMessage = notificationMessage;
    }

    public NotificationDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected NotificationDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.notification_dialog_layout);
        rltLayContainer = findViewById(R.id.rltLayContainer);
        rltLayRoot = findViewById(R.id.rltLayRoot);
        webView = findViewById(R.id.webView);
        imgNotification = findViewById(R.id.imgNotification);
        txtNotification = findViewById(R.id.txtNotification);
        txtCancle = findViewById(R.id.txtClose);
        txtCancle.setOnClickListener(this);
        // A non-empty webUrl selects WEBVIEW even when a message and image are also given. With
        // webUrl empty, a message of "Hi" and an empty image, nothing is set up.
        if (!webUrl.equals("")) {
            viewType = WEBVIEW;
            setVisibilility(viewType);
        } else if (!notificationMessage.equals("") && !notificationImage.equals("")) {
            viewType = NOTIFICATION_VIEW;
            setVisibilility(viewType);
        }

        rltLayRoot.setOnClickListener(this);
        // Giving the container a listener makes it consume taps, and onClick has no case for it,
        // so taps inside the panel leave the dialog open.
        rltLayContainer.setOnClickListener(this);
        int[] colors = {
                ContextCompat.getColor(getContext(), R.color.colorOrangeT40),
                ContextCompat.getColor(getContext(), R.color.colorRedLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkDarkT40),
                ContextCompat.getColor(getContext(), R.color.colorBlueT40)};
        // No blurred-snapshot path exists here; the gradient is always used.
        rltLayRoot.setBackground(DrawableUtil.getBackgroundDrawable(colors, null));

    }

    /**
     * Shows the views for the chosen mode, hides the other mode's views, then fills the shown
     * ones; any other type value does nothing.
     */
    private void setVisibilility(int type) {
        switch (type) {
            case NOTIFICATION_VIEW:
                imgNotification.setVisibility(View.VISIBLE);
                txtNotification.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                // Glide loads the image string asynchronously into imgNotification and shows the
                // placeholder drawable until it arrives.
                Glide.with(activity).load(notificationImage).
                        placeholder(activity.getResources().getDrawable(R.drawable.black_bg_placeholder))
                        .into(imgNotification);
                txtNotification.setText(notificationMessage);
                break;
            case WEBVIEW:
                // JavaScript is enabled, and the client is attached before loadUrl so that load
                // errors from this first request reach it.
                webView.getSettings().setJavaScriptEnabled(true);
                webView.setWebViewClient(new WebViewClient() {

                    // Load errors are only reported in a short toast; the WebView stays visible.
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                        // Show the error description
                        Toast.makeText(activity, description, Toast.LENGTH_SHORT).show();
                    }


                    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                    @Override
                    public void onReceivedError(WebView view, WebResourceRequest req, WebResourceError rerr) {
                        // Forward to the deprecated overload
                        onReceivedError(view, rerr.getErrorCode(), rerr.getDescription().toString(), req.getUrl().toString());

                    }
                });
                webView.loadUrl(webUrl);
                webView.setVisibility(View.VISIBLE);
                imgNotification.setVisibility(View.GONE);
                txtNotification.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onClick(View view) {
        // Only root and close-text taps are handled; a container tap matches no case and the
        // dialog stays open.
        switch (view.getId()) {
            case R.id.rltLayRoot:
                dismiss();
                break;
            case R.id.txtClose:
                dismiss();
                break;
        }
    }
}
