/*
 * Base activity that records itself in G.currentActivity each time it resumes.
 */
package com.zenromex.cookingapp;

import android.support.v7.app.AppCompatActivity;

public class EnhancedActivity extends AppCompatActivity {
    @Override
    protected void onResume() {
        G.currentActivity = this;
        super.onResume();
    }
}
