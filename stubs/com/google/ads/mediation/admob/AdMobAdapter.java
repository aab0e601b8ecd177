package com.google.ads.mediation.admob;

/** Stand-in for the AdMob mediation adapter: only a key for network extras; there is no ad service here. */
public final class AdMobAdapter {
}
