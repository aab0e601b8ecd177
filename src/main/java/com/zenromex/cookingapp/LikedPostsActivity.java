/*
 * Lists the posts whose like flag is set, using PostRecyclerAdapter, under a toolbar and a banner
 * slot. onCreate sets up an AdMob banner with an AppBrain banner as fallback and copies the
 * bundled database on first run. It then forces right-to-left layout, loads the liked posts into
 * the static posts list and binds the RecyclerView. If the copy fails, onCreate returns early and
 * the list is never bound.
 */
package com.zenromex.cookingapp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.appbrain.AppBrainBanner;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class LikedPostsActivity extends EnhancedActivity {
    private Toolbar toolbar;
    RecyclerView recyclerview_liked_posts;
    DatabaseHelper likedPostsDBHelper;
    PostRecyclerAdapter likedPostsAdapter;
    /**
     * Static, so it outlives each instance; onCreate replaces it whole before the adapter receives
     * it.
     */
    public static List<Post> posts = new ArrayList<>();
    private AdView mAdView;
    AppBrainBanner appBrainBanner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_liked_posts);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(" لایک های من  ");

        appBrainBanner = findViewById(R.id.appbrain);
        mAdView = findViewById(R.id.adView);

        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "T");
        AdRequest adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        mAdView.loadAd(adRequest);
        // Only one banner is visible at a time: a loaded AdMob ad hides the AppBrain banner, and a
        // failed load shows it instead.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
                appBrainBanner.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                appBrainBanner.setVisibility(View.VISIBLE);
                mAdView.setVisibility(View.GONE);

            }
        });


        likedPostsDBHelper = new DatabaseHelper(this);
        File dbFile = getApplicationContext().getDatabasePath(DatabaseHelper.DB_NAME);
        // getReadableDatabase first creates the databases folder and an empty file, so
        // MainActivity.copyDatabase has a place to write.
        if (!dbFile.exists()) {
            this.likedPostsDBHelper.getReadableDatabase();
            if (!MainActivity.copyDatabase(this)) {
                Log.i("LikedPostsActivity", "Copy database fail");
                return;
            }
            Log.i("LikedPostsActivity", "Copy database success");
        }

        // Only an LTR decor is flipped; a layout that is already right-to-left is left alone.
        if ((getWindow().getDecorView().getLayoutDirection()) == View.LAYOUT_DIRECTION_LTR) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        // Must run after the copy check above, because the query needs the post table in the file.
        posts = likedPostsDBHelper.getPostLikedList();
        onBindLikedPostsActivity();
    }

    public void onBindLikedPostsActivity() {
        recyclerview_liked_posts = findViewById(R.id.recyclerview_liked_posts);
        recyclerview_liked_posts.setLayoutManager(new LinearLayoutManager(this));
        // Changes to the row count don't resize the RecyclerView itself.
        recyclerview_liked_posts.setHasFixedSize(true);
        likedPostsAdapter = new PostRecyclerAdapter(this, posts);
        recyclerview_liked_posts.setAdapter(likedPostsAdapter);
    }


    @Override
        public boolean onCreateOptionsMenu(Menu menu) {

            getMenuInflater().inflate(R.menu.back, menu);

            return true;
        }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.home:
                // The up item acts like the back button and closes this screen.
                this.onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }
    }
