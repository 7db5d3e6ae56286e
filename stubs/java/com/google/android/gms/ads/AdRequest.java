// Stand-in for Google Mobile Ads (play-services-ads): there is no ad service here.
package com.google.android.gms.ads;

/**
 * A request for an ad. It carries nothing, since no ad is ever served.
 */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
