/*
 * Application subclass whose onCreate stores the application context in the static context field
 * for app-wide reads.
 */
package com.zenromex.cookingapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

public class G extends Application {
    public static Context context;
    public static Activity currentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }
}
