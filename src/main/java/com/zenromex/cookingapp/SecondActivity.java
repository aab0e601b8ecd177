/*
 * Reads the City from the launching Intent, titles the toolbar with its name, and forces a
 * right-to-left layout. It then loads that city's posts from DatabaseHelper by city id into a
 * RecyclerView through PostRecyclerAdapter. The static posts field is replaced on each creation,
 * so it holds the list of the city opened last. The toolbar's home item closes the screen the way
 * Back does.
 */
package com.zenromex.cookingapp;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the posts of the City passed as the extra "POSITION". PostsActivity reads the static list.
 */
public class SecondActivity extends EnhancedActivity {
    private Toolbar toolbar;
    RecyclerView recyclerview_posts;
    DatabaseHelper postsDBHelper;
    PostRecyclerAdapter postsAdapter;
    public static List<Post> posts = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second);

        // The launching Intent must carry a City under POSITION; without it, the getName call
        // below fails.
        City city = (City) getIntent().getSerializableExtra("POSITION");
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(city.getName());

        // Only an LTR decor is switched, so an already RTL layout is left as it is.
        if ((getWindow().getDecorView().getLayoutDirection()) == View.LAYOUT_DIRECTION_LTR) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
        postsDBHelper = new DatabaseHelper(this);
        posts = postsDBHelper.getPostList(city.getId());

        recyclerview_posts = findViewById(R.id.recyclerview_posts);
        recyclerview_posts.setLayoutManager(new LinearLayoutManager(this));
        recyclerview_posts.setHasFixedSize(true);
        postsAdapter = new PostRecyclerAdapter(this, posts);
        recyclerview_posts.setAdapter(postsAdapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.back, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.home) {
            this.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
