/*
 * Robolectric tests of the post screen reached by tapping more on the second post of the first
 * city. They cover its text, title and RTL layout, and a like toggle that persists across
 * reopenings. They also cover sharing through a chooser, the banner shown after a failed ad load,
 * and home finishing the screen.
 */
package com.zenromex.cookingapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostsActivityTest {
    private static final String DESC = "سبزی سرخ شده را با گوشت، لوبیا قرمز و لیمو عمانی آرام بپزید.";

    private static PostsActivity openSecondPostOfTehran() {
        return Screens.more(Screens.city(0).recyclerview_posts, 1);
    }

    private static int likeIcon(PostsActivity post) {
        Toolbar toolbar = post.findViewById(R.id.toolbar);
        // Robolectric's drawable shadow reports which resource the like item's icon was created
        // from, so icons are compared by drawable id.
        return shadowOf(toolbar.getMenu().findItem(R.id.like).getIcon()).getCreatedFromResId();
    }

    @Test
    public void moreOpensThePostWithItsTextAndTitle() {
        PostsActivity post = openSecondPostOfTehran();
        assertEquals(DESC, ((TextView) post.findViewById(R.id.txt_post)).getText().toString());
        // The expected title starts with a space, so it is compared exactly as the screen sets it.
        assertEquals(" قورمه سبزی", post.getSupportActionBar().getTitle());
        assertEquals(View.LAYOUT_DIRECTION_RTL, post.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void likeTogglesTheIconAndTheStoredStateShowsWhenReopened() {
        PostsActivity post = openSecondPostOfTehran();
        assertEquals(R.drawable.like, likeIcon(post));
        Screens.menu(post, R.id.like);
        assertEquals(R.drawable.pressedlike, likeIcon(post));

        // Each reopening builds a fresh main screen and post screen, so its icon reflects the
        // stored like state, not the earlier activity.
        PostsActivity reopened = openSecondPostOfTehran();
        assertEquals(R.drawable.pressedlike, likeIcon(reopened));
        Screens.menu(reopened, R.id.like);
        assertEquals(R.drawable.like, likeIcon(reopened));
        assertEquals(R.drawable.like, likeIcon(openSecondPostOfTehran()));
    }

    @Test
    public void shareSendsTitleDescriptionAndTheImageThroughAChooser() {
        Screens.menu(openSecondPostOfTehran(), R.id.share);
        Intent chooser = Screens.started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("قورمه سبزی\n" + DESC, send.getStringExtra(Intent.EXTRA_TEXT));
        // The image is shared as an android.resource URI built from the package name and the
        // drawable's resource id.
        assertEquals(Uri.parse("android.resource://com.zenromex.cookingapp/" + R.drawable.ghormeh_sabzi),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void failedAdMobLoadShowsTheAppBrainBannerAndHomeGoesBack() {
        PostsActivity post = openSecondPostOfTehran();
        // In this build AdView fails every load with no fill, posted to the main looper and run by
        // the idle in Screens.start. By now the screen has hidden adView and shown appbrain.
        assertEquals(View.VISIBLE, post.findViewById(R.id.appbrain).getVisibility());
        assertEquals(View.GONE, post.findViewById(R.id.adView).getVisibility());

        Screens.menu(post, R.id.home);
        assertTrue(post.isFinishing());
    }
}
