package com.zenromex.cookingapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Walks the app's screens the way a user does: taps rows, buttons and menu items. */
final class Screens {
    private Screens() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    static MainActivity main() {
        return start(MainActivity.class, null);
    }

    /** The intent the screen started last. */
    static Intent started(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** Taps the city row on a freshly started main screen. */
    static SecondActivity city(int row) {
        MainActivity main = main();
        main.recyclerview_city.getChildAt(row).performClick();
        return start(SecondActivity.class, started(main));
    }

    /** Taps "more" on the row of a post list. */
    static PostsActivity more(Activity screen, RecyclerView list, int row) {
        list.getChildAt(row).findViewById(R.id.btn_more).performClick();
        return start(PostsActivity.class, started(screen));
    }

    static boolean menu(Activity screen, int id) {
        return ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
    }
}
