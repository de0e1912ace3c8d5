package braroza.project.hera.moonshine.launcher.icons.core;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import braroza.project.hera.moonshine.launcher.R;

import java.util.ArrayList;

/**
 * Loads the icon pack off the main thread: the six icon sections and the docks, each an array of
 * drawable names (names with no drawable are left out), into lists of drawable ids, and the icon
 * table anew. Until it is done get() answers null; then IconListsState.changed tells the Icons screen.
 */
public final class IconPack extends AsyncTask<Void, Void, ArrayList[]> {
    private static final int[] ARRAYS = {R.array.icon_section1, R.array.icon_section2, R.array.icon_section3,
            R.array.icon_section4, R.array.icon_section5, R.array.icon_section6, R.array.dock_pack};
    private static final int DOCKS = 6;

    private Context context;
    private ArrayList[] lists;

    public void setContext(Context context) {
        this.context = context;
    }

    /** Drawable ids of section 0 to 5, or of the docks at 6. */
    public ArrayList get(int list) {
        return lists == null ? null : lists[list];
    }

    @Override
    protected ArrayList[] doInBackground(Void... params) {
        Resources res = context.getResources();
        String pkg = context.getPackageName();
        ArrayList[] loaded = new ArrayList[ARRAYS.length];
        SQLiteDatabase db = DatabaseHelper.getInstance(context).getWritableDatabase();
        db.beginTransaction();
        try {
            // Drawable ids change from build to build, so the table is written again each time.
            db.delete(DatabaseHelper.TABLE, null, null);
            for (int i = 0; i < ARRAYS.length; i++) {
                loaded[i] = new ArrayList();
                for (String name : res.getStringArray(ARRAYS[i])) {
                    int id = res.getIdentifier(name, "drawable", pkg);
                    if (id == 0) {
                        continue;
                    }
                    loaded[i].add(Integer.valueOf(id));
                    if (i != DOCKS) {
                        ContentValues row = new ContentValues();
                        row.put(DatabaseHelper.NAME, iconName(name));
                        row.put(DatabaseHelper.ICON, id);
                        db.insert(DatabaseHelper.TABLE, null, row);
                    }
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        return loaded;
    }

    @Override
    protected void onPostExecute(ArrayList[] result) {
        lists = result;
        IconListsState.changed = true;
    }

    /** icon_google_maps reads "Google maps". */
    static String iconName(String drawableName) {
        String name = drawableName.replaceFirst("^icon_", "").replace('_', ' ');
        return Character.toUpperCase(name.charAt(0)) + name.substring(1);
    }
}
