package braroza.project.hera.moonshine.launcher.icons.core;

import android.app.SearchManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The icon database: one row per icon with its name and drawable id, under the search-suggestion
 * column names so a row can go straight into the search suggestions. IconPack fills it.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    static final String TABLE = "icons";
    static final String NAME = SearchManager.SUGGEST_COLUMN_TEXT_1;
    static final String ICON = SearchManager.SUGGEST_COLUMN_ICON_1;

    private static DatabaseHelper instance;

    private DatabaseHelper(Context context) {
        super(context, "icons.db", null, 1);
    }

    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + NAME + " TEXT NOT NULL, " + ICON + " INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE);
        onCreate(db);
    }
}
