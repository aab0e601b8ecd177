package com.google.android.gms.ads;

import android.os.Bundle;

/** Stand-in for an AdMob ad request; there is no ad service here, so no request is ever filled. */
public final class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;

    public static final class Builder {
        /**
         * Ignores the extras; the real builder keeps them.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
