// Stand-in for Google Mobile Ads (play-services-ads): there is no ad service here.
package com.google.android.gms.ads.reward;

/**
 * Callbacks of a rewarded video ad. With no video ever loaded, none is ever called.
 */
public interface RewardedVideoAdListener {
    void onRewarded(RewardItem reward);

    void onRewardedVideoAdLeftApplication();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdFailedToLoad(int errorCode);

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdOpened();

    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();
}
