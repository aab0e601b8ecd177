package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for the AdMob interstitial. There is no ad service here: it never loads, so show() does nothing. */
public final class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * No ad unit check here; the real loadAd throws when none is set.
     */
    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
