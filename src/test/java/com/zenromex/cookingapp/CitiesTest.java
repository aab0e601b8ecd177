/*
 * Robolectric tests of the start screen. The first launch copies the database and lists four
 * cities with pictures. A later launch keeps an edited database rather than recopying it. Tapping
 * a city opens SecondActivity with only that city's posts.
 */
package com.zenromex.cookingapp;

import static java.util.Arrays.asList;
import static java.util.Collections.emptyList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CitiesTest {

    @Test
    public void startCopiesTheDatabaseAndListsEachCityWithItsPicture() throws InterruptedException {
        MainActivity main = Screens.main();
        assertTrue(main.getDatabasePath(DatabaseHelper.DB_NAME).exists());
        assertEquals(asList("تهران", "اصفهان", "شیراز", "تبریز"), Screens.texts(main.recyclerview_city, R.id.txt_city));

        ImageView icon = main.recyclerview_city.getChildAt(0).findViewById(R.id.img_icon);
        // The first row's picture arrives after a delay. Each round advances the main looper by
        // 100 ms and sleeps 20 ms, for at most 50 rounds, until a drawable is set.
        for (int i = 0; i < 50 && icon.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void databaseIsCopiedOnlyWhenMissing() {
        MainActivity main = Screens.main();
        SQLiteDatabase db = SQLiteDatabase.openDatabase(main.getDatabasePath(DatabaseHelper.DB_NAME).getPath(), null,
                SQLiteDatabase.OPEN_READWRITE);
        // Renames city 1 in the copied file; had the next launch recopied the asset, row 0 would
        // show the original name.
        db.execSQL("UPDATE city SET city_name = ? WHERE city_id = ?", new Object[]{"کرج", 1});
        db.close();

        assertEquals("کرج", Screens.texts(Screens.main().recyclerview_city, R.id.txt_city).get(0));
    }

    @Test
    public void tappingACityListsItsOwnPosts() {
        Screens.main().recyclerview_city.getChildAt(1).performClick();
        Intent intent = Screens.started();
        // Row 1 is the second city, whose id is 2 in the bundled data.
        assertEquals(2, ((City) intent.getSerializableExtra("POSITION")).getId());

        SecondActivity second = (SecondActivity) Screens.start(intent);
        assertEquals(asList("بریانی"), Screens.texts(second.recyclerview_posts, R.id.txt_postTitle));
        // The city at row 3 has no posts, so its list has no rows.
        assertEquals(emptyList(), Screens.texts(Screens.city(3).recyclerview_posts, R.id.txt_postTitle));
    }
}
