/*
 * Serves the SearchView's suggestion lookups from DatabaseHelper's table, read-only. query picks
 * its branch from the first path segment: the suggest-query path matches names by substring, and
 * any other path looks up one row by the _id in its last segment. The suggestion rows carry that
 * _id as their intent data id, so a chosen suggestion comes back through the second branch.
 * Insert, delete and update all throw.
 */
package braroza.project.hera.moonshine.launcher.icons.core;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Search suggestions for the Icons screen's SearchView. search_suggest_query/TEXT lists the icons
 * whose names contain TEXT; icons/ROW (the data of a chosen suggestion) answers that icon's row,
 * whose SUGGEST_COLUMN_ICON_1 is the drawable id.
 */
public final class IconSuggestionProvider extends ContentProvider {
    /**
     * _id is selected twice; the aliased copy fills SUGGEST_COLUMN_INTENT_DATA_ID, which becomes
     * the last segment that the row-lookup branch of query reads.
     */
    private static final String[] SUGGESTION_COLUMNS = {"_id", DatabaseHelper.NAME, DatabaseHelper.ICON,
            "_id AS " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID};

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = DatabaseHelper.getInstance(getContext()).getReadableDatabase();
        // The uri needs at least one path segment, since get(0) reads it unchecked.
        if (SearchManager.SUGGEST_URI_PATH_QUERY.equals(uri.getPathSegments().get(0))) {
            // With no text segment the pattern is "%%", which matches every name; "sun" becomes
            // "%sun%" and matches any name containing it. Rows are sorted by name, and a missing
            // "limit" parameter passes null, which sets no limit.
            String text = uri.getPathSegments().size() > 1 ? uri.getLastPathSegment() : "";
            return db.query(DatabaseHelper.TABLE, SUGGESTION_COLUMNS, DatabaseHelper.NAME + " LIKE ?",
                    new String[]{"%" + text + "%"}, null, null, DatabaseHelper.NAME, uri.getQueryParameter("limit"));
        }
        // This branch uses the caller's projection rather than SUGGESTION_COLUMNS.
        return db.query(DatabaseHelper.TABLE, projection, "_id = ?", new String[]{uri.getLastPathSegment()},
                null, null, null);
    }

    @Override
    public String getType(Uri uri) {
        // Both kinds of uri report the same suggestion MIME type.
        return SearchManager.SUGGEST_MIME_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
