package com.zenromex.cookingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Walks the app's screens the way a user does: taps rows, buttons and menu items. */
final class Screens {
    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates, starts and resumes the activity that the intent names. */
    static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component. An intent without an explicit component
            // throws here.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() creates, starts, resumes and shows the activity. idle then runs work posted
            // to the main looper, such as ad-load callbacks.
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Starts the manifest's launcher activity. */
    static MainActivity main() {
        Application app = RuntimeEnvironment.getApplication();
        return (MainActivity) start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** The intent that the app started last. */
    static Intent started() {
        // Takes the intent off Robolectric's record, so a second call does not return it again.
        // Null if none was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        // Reads only rows laid out as children. Rows outside the visible area are not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the city's row on a freshly started main screen. */
    static SecondActivity city(int row) {
        // Starts a new main screen each time, so the city list is reloaded before the tap.
        main().recyclerview_city.getChildAt(row).performClick();
        return (SecondActivity) start(started());
    }

    /** Taps "more" on the row of a post list. */
    static PostsActivity more(RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.btn_more).performClick();
        return (PostsActivity) start(started());
    }

    /**
     * Fires the menu item as if tapped. The screen needs a Toolbar with id toolbar.
     */
    static void menu(Activity screen, int id) {
        ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }
}
