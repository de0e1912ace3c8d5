package braroza.project.hera.moonshine.launcher.icons.core;

import android.content.Context;
import android.database.Cursor;

/**
 * Looks icons up by drawable id. The constructor opens the database that the static query reads.
 */
public final class IconDatabase {
    private static DatabaseHelper helper;

    public IconDatabase(Context context) {
        helper = DatabaseHelper.getInstance(context);
    }

    /**
     * The cursor is already on the icon's row (name in SUGGEST_COLUMN_TEXT_1); with no such icon
     * it is empty, and reading it throws.
     */
    public static Cursor queryIcon(int drawableId) {
        Cursor cursor = helper.getReadableDatabase().query(DatabaseHelper.TABLE, null,
                DatabaseHelper.ICON + " = ?", new String[]{String.valueOf(drawableId)}, null, null, null);
        cursor.moveToFirst();
        return cursor;
    }
}
