/*
 * Shows a modal announcing a new version, with the version name formatted into its message, and
 * routes button taps to an UpdateInteractionListener. The updateType given to the constructor
 * decides what Cancel does. A value of 0 dismisses the dialog and lets the caller proceed, while
 * any other value keeps the dialog up and reports a cancel. The background is the five-color
 * gradient.
 */
package com.renlavik.photo.frame.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.renlavik.photo.frame.R;
import com.renlavik.photo.frame.custom_view.NRJButton;
import com.renlavik.photo.frame.custom_view.NRJTextView;

public class UpdateDialog extends Dialog implements View.OnClickListener {
    private Activity activity;

    private NRJButton btnUpdate, btnCancel;
    private NRJTextView txtUpdateDiscription;

    private RelativeLayout rltLayRoot, rltLayContainer;

    private UpdateInteractionListener listener;

    private int updateType;
    private String versionName;

    /**
     * Only this constructor applies the custom theme and sets versionName and updateType. The
     * others leave versionName null and updateType 0, which the Cancel branch handles as a
     * dismissable update.
     */
    public UpdateDialog(Activity activity, String versionName, int updateType) {
        super(activity, R.style.CustomDialogTheme);
        this.activity = activity;
        this.versionName = versionName;
        this.updateType = updateType;
    }


    public UpdateDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected UpdateDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.update_dialog_layout);

        btnUpdate = findViewById(R.id.btnUpdate);
        btnCancel = findViewById(R.id.btnCancel);

        txtUpdateDiscription = findViewById(R.id.txtUpdateDescription);

        rltLayContainer = findViewById(R.id.rltLayContainer);
        rltLayRoot = findViewById(R.id.rltLayRoot);

        // versionName is substituted into update_message_format; with the shorter constructors it
        // is null.
        txtUpdateDiscription.setText(String.format(getContext().getResources().getString(R.string.update_message_format), versionName));

        // Neither layout id has a case in onClick, so tapping outside or inside the card does
        // nothing and only the two buttons act.
        rltLayRoot.setOnClickListener(this);
        rltLayContainer.setOnClickListener(this);

        btnUpdate.setOnClickListener(this);
        btnCancel.setOnClickListener(this);
        int[] colors = new int[]{
                ContextCompat.getColor(getContext(), R.color.colorOrangeT40),
                ContextCompat.getColor(getContext(), R.color.colorRedLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkLiteT40),
                ContextCompat.getColor(getContext(), R.color.colorPinkDarkT40),
                ContextCompat.getColor(getContext(), R.color.colorBlueT40) };
        rltLayRoot.setBackground(DrawableUtil.getBackgroundDrawable(colors, null));

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnUpdate : {
                // Update is reported without dismissing the dialog.
                if (listener != null)
                    listener.onUpdate();
            } break;
            case R.id.btnCancel : {
                // Type 0 dismisses before calling onProceed; any other type keeps the dialog
                // showing and calls onCancel. Both branches call the listener with no null check,
                // so it must be set before Cancel is tapped.
                if (updateType == 0) {
                    dismiss();
                    listener.onProceed();
                }
                else listener.onCancel();
            } break;
        }
    }

    public void setUpdateInteractionListener(UpdateInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * onUpdate comes from the Update button; onProceed or onCancel comes from Cancel, depending on
     * updateType.
     */
    public interface UpdateInteractionListener {
        void onUpdate();
        void onProceed();
        void onCancel();
    }
}
