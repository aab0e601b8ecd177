/*
 * Reads cities and posts from a prebuilt SQLite file and sets or clears a post's like flag. The
 * connection and the Context are static and shared by every instance. The constructor stores the
 * Context, and each query method calls openDatabase, reads all matching rows into a new list, then
 * closes the cursor and the database. A helper must therefore be constructed before any method
 * runs. G.context must also be set before this class loads, because the DB_LOCATION initializer
 * reads it.
 */
package com.zenromex.cookingapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Overwritten by each new instance; openDatabase uses it to find the database file.
     */
    private static Context context;
    private static SQLiteDatabase myDatabase;

    public static final String DB_NAME = "data.sqlite";
    public static final String DB_LOCATION = "/data/data/"+ G.context.getPackageName()+"/databases/";

    String TABLE_NAME = "post";

    String KEY_POST_LIKE = "post_like";
    String KEY_POST_ID = "post_id";

    public DatabaseHelper(Context context) {
        // Version 1 with empty onCreate and onUpgrade, so the tables come from the copied file and
        // not from SQL here.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public static void openDatabase() {
        String dbPath = context.getDatabasePath(DB_NAME).getPath();
        // A closed handle is reopened by path, because closeDatabase leaves the reference in
        // place.
        if (myDatabase == null || !myDatabase.isOpen()) {
            myDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
        }
    }

    public static void closeDatabase() {
        if (myDatabase != null) {
            myDatabase.close();
        }
    }

    public List<City> getListCity() {
        List<City> cityList = new ArrayList<>();
        cityList.clear();
        openDatabase();

        Cursor c = myDatabase.rawQuery("SELECT * FROM city", null);
        while (c.moveToNext()) {
            // Constructor argument order is name, icon, message, id.
            City city = new City(c.getString(c.getColumnIndex("city_name")), c.getString(c.getColumnIndex("city_icon")), c.getString(c.getColumnIndex("city_message")), c.getInt(c.getColumnIndex("city_id")));
            cityList.add(city);
        }
        c.close();
        closeDatabase();

        return cityList;
    }

    public List<Post> getPostList(int id) {
        List<Post> postList = new ArrayList<>();
        postList.clear();
        openDatabase();

        // The int id is appended directly, so id 3 gives WHERE post_city_id =3.
        Cursor c = myDatabase.rawQuery("SELECT * FROM post WHERE post_city_id ="+id, null);
        while (c.moveToNext()) {
            Post post = new Post(c.getString(c.getColumnIndex("post_title")), c.getInt(c.getColumnIndex("post_id")), c.getInt(c.getColumnIndex("post_like")), c.getString(c.getColumnIndex("post_image")), c.getString(c.getColumnIndex("post_desc")));
            postList.add(post);
        }
        c.close();
        closeDatabase();

        return postList;
    }
    public void updateDB( boolean state, int pid ) {
        openDatabase();
        ContentValues values = new ContentValues();
        // true stores 1 and false stores 0, which matches the post_like = 1 filter in
        // getPostLikedList.
        values.put( KEY_POST_LIKE, state ? 1 : 0 );

        // The id is bound as a selection argument; the returned row count is ignored, so an
        // unknown id just updates zero rows.
        myDatabase.update(TABLE_NAME, values, KEY_POST_ID+" = ? ", new String[] { String.valueOf( pid ) });
        closeDatabase();
    }

    public List<Post> getPostLikedList() {
        List<Post> postLikedList = new ArrayList<>();
        postLikedList.clear();
        openDatabase();

        Cursor c = myDatabase.rawQuery("SELECT * FROM post WHERE post_like = 1", null);
        while (c.moveToNext()) {
            Post post = new Post(c.getString(c.getColumnIndex("post_title")), c.getInt(c.getColumnIndex("post_id")), c.getInt(c.getColumnIndex("post_like")), c.getString(c.getColumnIndex("post_image")), c.getString(c.getColumnIndex("post_desc")));
            postLikedList.add(post);
        }
        c.close();
        closeDatabase();

        return postLikedList;
    }
}
