/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: the events that an
 * interstitial reports.
 */
package com.google.android.gms.ads;

/**
 * This has only two of the library's events.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
