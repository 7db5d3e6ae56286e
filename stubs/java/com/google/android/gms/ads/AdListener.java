// Stand-in for Google Mobile Ads (play-services-ads): there is no ad service here.
package com.google.android.gms.ads;

/**
 * Callbacks of an ad. With no ad ever loaded or shown, none is ever called.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }
}
