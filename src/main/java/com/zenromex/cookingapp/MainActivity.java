/*
 * Start screen that copies the bundled SQLite database from assets to the app's database path when
 * that file is absent. It then reads the cities through DatabaseHelper and shows them in a
 * vertical RecyclerView via CityRecyclerAdapter. Because the copy runs only when no file exists,
 * later edits to the stored data survive restarts. The toolbar's liked item opens
 * LikedPostsActivity.
 */
package com.zenromex.cookingapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class MainActivity extends EnhancedActivity {
    private Toolbar toolbar;
    RecyclerView recyclerview_city;
    DatabaseHelper cityDBHelper;
    CityRecyclerAdapter cityAdapter;
    List<City> cities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(R.string.app_name);

        cityDBHelper = new DatabaseHelper(this);
        File dbFile = getApplicationContext().getDatabasePath(DatabaseHelper.DB_NAME);
        if (!dbFile.exists()) {
            // Opening the database through the helper creates the database file and its directory,
            // so the FileOutputStream below has a place to write over.
            this.cityDBHelper.getReadableDatabase();
            if (!copyDatabase(this)) {
                Log.i("MainActivity", "Copy database fail");
                // On a failed copy, onCreate returns before the city list is set up, so the screen
                // shows no rows.
                return;
            }
            Log.i("MainActivity", "Copy database success");
        }

        cities = cityDBHelper.getListCity();
        recyclerview_city = findViewById(R.id.recyclerview_city);
        recyclerview_city.setLayoutManager(new LinearLayoutManager(this));
        cityAdapter = new CityRecyclerAdapter(this, cities);
        recyclerview_city.setAdapter(cityAdapter);
    }

    /**
     * Copies the bundled assets/data.sqlite to the path DatabaseHelper opens.
     */
    public static boolean copyDatabase(Context context) {
        try {
            InputStream inputStream = context.getAssets().open(DatabaseHelper.DB_NAME);
            OutputStream outputStream = new FileOutputStream(context.getDatabasePath(DatabaseHelper.DB_NAME));
            // Streams the asset in 1024-byte chunks; read returns -1 at end of stream, which ends
            // the loop.
            byte[] buff = new byte[1024];
            int length;
            while ((length = inputStream.read(buff)) > 0) {
                outputStream.write(buff, 0, length);
            }
            outputStream.flush();
            outputStream.close();
            inputStream.close();
            return true;
        } catch (IOException e) {
            // Any IOException, including a missing asset, is logged and reported to the caller as
            // false.
            Log.e("MainActivity", "Copy database", e);
            return false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.liked, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.liked) {
            startActivity(new Intent(this, LikedPostsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
