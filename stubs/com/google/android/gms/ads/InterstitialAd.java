/*
 * Stand-in for Google Mobile Ads, an ad service that is not rebuilt here. With no network, a load
 * always fills: loadAd with no ad loaded loads one and reports onAdLoaded on the main thread, and
 * with one loaded changes nothing; show uses the ad up and reports onAdClosed on the main thread.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class InterstitialAd {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * This is ignored here; the library's loadAd throws if no ad unit id was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        if (!loaded) {
            loaded = true;
            mainThread.post(new Runnable() {
                public void run() {
                    adListener.onAdLoaded();
                }
            });
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        loaded = false;
        mainThread.post(new Runnable() {
            public void run() {
                adListener.onAdClosed();
            }
        });
    }
}
