// Stand-in for Google Mobile Ads (play-services-ads): there is no ad service here.
package com.google.android.gms.ads.reward;

/**
 * The reward of a watched video. Never handed out, since no video ever loads.
 */
public interface RewardItem {
}
