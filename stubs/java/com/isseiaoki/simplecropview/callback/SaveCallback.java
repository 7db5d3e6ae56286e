// Stand-in for com.isseiaoki.simplecropview.callback.SaveCallback of the SimpleCropView library.
package com.isseiaoki.simplecropview.callback;

import android.net.Uri;

/**
 * Receives the URI the JPEG was written to by CropImageView.save(bitmap).execute(...), or the
 * failure.
 */
public interface SaveCallback {
    void onSuccess(Uri uri);

    void onError(Throwable e);
}
