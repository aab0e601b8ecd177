/*
 * Likes one post in each of two cities, then resets SecondActivity.posts the way a fresh start
 * leaves it. It checks that the liked screen lists both posts in city order and shows the appbrain
 * banner. It also checks that tapping more opens the right post's text and that home finishes the
 * screen.
 */
package com.zenromex.cookingapp;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LikedPostsActivityTest {

    @Test
    public void listsThePostsLikedInTwoCitiesAndOpensTheTappedOne() {
        // Likes row 1 of the first city and row 0 of the second through the like item in each
        // post's toolbar.
        Screens.menu(Screens.more(Screens.city(0).recyclerview_posts, 1), R.id.like);
        Screens.menu(Screens.more(Screens.city(1).recyclerview_posts, 0), R.id.like);
        // As after a fresh start, when no city has been opened yet.
        SecondActivity.posts = new ArrayList<>();

        MainActivity main = Screens.main();
        Screens.menu(main, R.id.liked);
        LikedPostsActivity liked = (LikedPostsActivity) Screens.start(Screens.started());
        assertEquals(asList("قورمه سبزی", "بریانی"), Screens.texts(liked.recyclerview_liked_posts, R.id.txt_postTitle));
        assertEquals(View.VISIBLE, liked.findViewById(R.id.appbrain).getVisibility());

        // Row 1 is the second liked post, the one from the second city.
        PostsActivity post = Screens.more(liked.recyclerview_liked_posts, 1);
        assertEquals("گوشت و جگر سفید را بپزید، چرخ کنید و با نان سنگک سرو کنید.",
                ((TextView) post.findViewById(R.id.txt_post)).getText().toString());

        // Home must finish the liked screen, as Back would.
        Screens.menu(liked, R.id.home);
        assertTrue(liked.isFinishing());
    }
}
