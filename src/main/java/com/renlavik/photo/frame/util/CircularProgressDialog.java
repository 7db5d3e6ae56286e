/*
 * Wraps a title-less Dialog with a transparent window that shows the circular progress layout.
 * show and dismiss swallow any exception, such as the one thrown when the owning activity's window
 * is gone, so callers need no guards.
 */
package com.renlavik.photo.frame.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.renlavik.photo.frame.R;

public class CircularProgressDialog {
    private Dialog dialog;

    public CircularProgressDialog(Context context, boolean cancelable) {
        // The context must be able to host a window, which in practice means an activity.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.circular_progress_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCancelable(cancelable);
    }

    public void show() {
        try {
            if (dialog == null) return;
            dialog.show();
        } catch (Exception e) {
        }
    }

    public void dismiss() {
        try {
            if (dialog == null) return;
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
