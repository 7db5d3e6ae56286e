// Stand-in for com.isseiaoki.simplecropview.callback.CropCallback of the SimpleCropView library.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/**
 * Receives the bitmap cut out by CropImageView.crop(uri).execute(...), or the failure.
 */
public interface CropCallback {
    void onSuccess(Bitmap cropped);

    void onError(Throwable e);
}
