package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's interstitial: the ad service can't be reached here, so
 * no ad is ever filled and isAdLoaded() stays false.
 */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public void loadAd() {
    }

    public boolean isAdLoaded() {
        // Unlike the Audience Network class, which reports true once loadAd has filled an ad, this
        // is fixed at false.
        return false;
    }

    public void show() {
    }
}
