package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook Audience Network's entry point: the ad service can't be reached here, so
 * initialising does nothing.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
