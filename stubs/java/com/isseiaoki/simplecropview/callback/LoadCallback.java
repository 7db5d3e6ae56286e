// Stand-in for com.isseiaoki.simplecropview.callback.LoadCallback of the SimpleCropView library.
package com.isseiaoki.simplecropview.callback;

/**
 * Told whether CropImageView.load(uri).execute(...) could show the image.
 */
public interface LoadCallback {
    void onSuccess();

    void onError(Throwable e);
}
