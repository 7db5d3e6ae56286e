package com.renlavik.photo.frame.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Tells whether the device has a connected active network. The answer is posted to the main
 * thread, so it always arrives after the call returns.
 */
public class InternetCheck {

    private Context context;

    public InternetCheck(Context context) {
        this.context = context;
    }

    public void isInternetConnectionAvailable(final InternetCheckListener listener) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        final boolean connected = networkInfo != null && networkInfo.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(connected);
            }
        });
    }

    public interface InternetCheckListener {
        void onComplete(boolean internetStatus);
    }
}
