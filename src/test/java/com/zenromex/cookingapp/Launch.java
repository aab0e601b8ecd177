package com.zenromex.cookingapp;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (mvn -B test -Dtest=Launch): runs the manifest's launcher activity in Robolectric,
 * its host here, and prints the toolbar's title and the text of each row that the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        MainActivity screen = Screens.main();
        System.out.println(screen.getSupportActionBar().getTitle());
        print(screen.findViewById(android.R.id.content));
    }

    /**
     * Depth-first walk that prints each TextView's text in child order. Other leaf views print
     * nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup && !(view instanceof Toolbar)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
