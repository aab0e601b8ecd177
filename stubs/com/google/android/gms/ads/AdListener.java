package com.google.android.gms.ads;

/** Stand-in for the AdMob ad listener; there is no ad service here. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
