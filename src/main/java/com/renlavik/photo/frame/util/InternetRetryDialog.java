/*
 * Offers a choice in a title-less window laid out by internet_retry_dialog, and passes the button
 * the user picks to a RetryInternetListener given at construction.
 */
package com.renlavik.photo.frame.util;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.renlavik.photo.frame.R;

/**
 * Shown when there is no connection. It cannot be cancelled: the user picks Retry or Exit, and
 * either one closes it before telling the listener.
 */
public class InternetRetryDialog extends Dialog implements View.OnClickListener {

    private RetryInternetListener listener;

    public InternetRetryDialog(Activity activity, RetryInternetListener listener) {
        super(activity);
        this.listener = listener;
        // Without this, Back would close the dialog and neither listener method would run.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform rejects a window feature requested
        // after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.internet_retry_dialog);

        Button btnRetry = findViewById(R.id.btnRetry);
        Button btnExit = findViewById(R.id.btnExit);
        btnRetry.setOnClickListener(this);
        btnExit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed first, so a listener that shows another dialog or finishes the
        // activity does so with this one already gone.
        dismiss();
        // An id other than the two buttons matches no case, so the click only closes the dialog.
        switch (v.getId()) {
            case R.id.btnRetry:
                listener.onRetry();
                break;
            case R.id.btnExit:
                listener.onExit();
                break;
        }
    }

    public interface RetryInternetListener {
        void onRetry();

        void onExit();
    }
}
