/*
 * Checks the local store with an application context under Robolectric. Personal apps come back in
 * insertion order, with the title in column 1 and the URL in column 2. A null title makes either
 * insert return false and store nothing. Deleting by URL removes every favorite with that URL.
 */
package shopping.app166.DataBaseManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

    private final DatabaseManager db = new DatabaseManager(RuntimeEnvironment.getApplication());

    @Test
    public void personalAppsAreListedInOrder() {
        assertTrue(db.insert_myapps("Shop A", "https://a.example"));
        assertTrue(db.insert_myapps("Shop B", "https://b.example"));

        Cursor cursor = db.getDataPersonal();
        assertEquals(2, cursor.getCount());
        cursor.moveToNext();
        assertEquals("Shop A", cursor.getString(1));
        assertEquals("https://a.example", cursor.getString(2));
        cursor.moveToNext();
        assertEquals("Shop B", cursor.getString(1));
    }

    @Test
    public void titleIsRequiredAndDeleteRemovesEveryFavoriteOfTheUrl() {
        assertFalse(db.insert_myapps(null, "https://a.example"));
        assertFalse(db.insert_favourite(null, 1, "https://a.example"));
        assertEquals(0, db.getData().getCount());

        db.insert_favourite("A", 1, "https://a.example");
        db.insert_favourite("A again", 1, "https://a.example");
        db.insert_favourite("B", 2, "https://b.example");
        // Two favorites share the first URL, so the returned count is 2, and the favorite with the
        // other URL is the one row left.
        assertEquals(2, (int) db.DeleteData("https://a.example"));
        assertEquals(0, db.getDataUnique("https://a.example").getCount());
        assertEquals(1, db.getData().getCount());
    }
}
