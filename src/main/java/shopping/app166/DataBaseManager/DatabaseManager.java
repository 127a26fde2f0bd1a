/*
 * Keeps two SQLite tables in the local database social_dbs: favorites, holding a title, url and
 * integer image per row, and myapps, holding a title and url. SQLiteOpenHelper calls onCreate to
 * build both tables on first open, and calls onUpgrade when the stored schema version is older
 * than DATABASE_VERSION. Each insert, delete and query method opens the database itself through
 * getWritableDatabase or getReadableDatabase, so callers need nothing beyond the constructor. The
 * query methods return open Cursors, which the caller must close.
 */
package shopping.app166.DataBaseManager;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseManager extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "social_dbs";

    private static final String TABLE_NAME = "favorites";

    private static final String TABLE_NAME_MY_APP = "myapps";

    private static final String KEY_ID = "id";

    private static final String TITLE = "title";

    private static final String IMAGE = "img";

    private static final String URL = "url";


    /**
     * Raising this number makes SQLiteOpenHelper run onUpgrade on the next open, which discards
     * every saved row.
     */
    private static final int DATABASE_VERSION = 6;


    public DatabaseManager(Context context) {

        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The column order is id, title, url, img, so a SELECT * row has title at index 1, url at
        // 2 and img at 3. FavoritesFragment reads rows by these positions.
        String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_NAME + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TITLE + " TEXT NOT NULL, "
                + URL + " TEXT, "
                + IMAGE + " INTEGER)";
        db.execSQL(CREATE_TABLE_QUERY);

        String CREATE_TABLE_QUERY_MY_APP = "CREATE TABLE " + TABLE_NAME_MY_APP + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TITLE + " TEXT NOT NULL, "
                + URL + " TEXT)";
        db.execSQL(CREATE_TABLE_QUERY_MY_APP);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every upgrade drops both tables with their rows and then rebuilds them with onCreate.
        // Nothing is migrated.
        String DROP_TABLE_QUERY = "DROP TABLE IF EXISTS " + TABLE_NAME;
        db.execSQL(DROP_TABLE_QUERY);
        String DROP_MY_APP_TABLE_QUERY = "DROP TABLE IF EXISTS  " + TABLE_NAME_MY_APP;
        db.execSQL(DROP_MY_APP_TABLE_QUERY);
        onCreate(db);
    }

    public boolean insert_favourite(String title, Integer img, String url) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("img", img);
        contentValues.put("url", url);


        // SQLiteDatabase.insert returns the new row id, or -1 on failure, for example when a null
        // title breaks the NOT NULL constraint.
        long result = db.insert("favorites", null, contentValues);
        return result != -1;
    }

    public Integer DeleteData(String url) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Returns the number of removed rows. Every favorite with this url is deleted, so 0 means
        // none matched.
        return db.delete(TABLE_NAME, "url = ?", new String[]{url});
    }

    public Cursor getData() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM favorites", null);
    }

    public Cursor getDataUnique(String url) {
        SQLiteDatabase db = this.getReadableDatabase();
        // The url is bound as an argument, so its characters are compared as text rather than
        // parsed as SQL.
        return db.rawQuery("SELECT * FROM favorites where url=?", new String[]{url});
    }

    public boolean insert_myapps(String title, String url) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("title", title);
        contentValues.put("url", url);


        // Uses the same -1 convention as insert_favourite. myapps rows have no image column.
        long result = db.insert("myapps", null, contentValues);
        return result != -1;
    }

    public Cursor getDataPersonal() {
        SQLiteDatabase db = this.getReadableDatabase();
        return db.rawQuery("SELECT * FROM myapps", null);
    }

}
