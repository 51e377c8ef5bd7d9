/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: starting the ad service
 * needs nothing, as the stand-in reaches no server.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationCode) {
    }
}
