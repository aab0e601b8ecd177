package com.appbrain;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for the AppBrain banner: there is no ad service here, so it is a plain solid banner-sized box. */
public class AppBrainBanner extends View {
    public AppBrainBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only a coloured box; the real banner shows ads.
        setBackgroundColor(Color.rgb(0x2E, 0x7D, 0x32));
    }
}
