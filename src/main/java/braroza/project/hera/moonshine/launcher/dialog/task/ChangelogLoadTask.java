package braroza.project.hera.moonshine.launcher.dialog.task;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.widget.GridView;

import braroza.project.hera.moonshine.launcher.R;

import java.util.ArrayList;

/**
 * Resolves the changelog's new icons (drawable names in changelog_icons) off the main thread and
 * fills the grid with them; names with no drawable are left out.
 */
public final class ChangelogLoadTask extends AsyncTask {

    private GridView gridView;
    private Activity activity;

    public ChangelogLoadTask(GridView gridView) {
        this.gridView = gridView;
    }

    public final void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        Resources res = activity.getResources();
        ArrayList drawableIds = new ArrayList();
        for (String icon : res.getStringArray(R.array.changelog_icons)) {
            int id = res.getIdentifier(icon, "drawable", activity.getPackageName());
            if (id != 0) {
                drawableIds.add(Integer.valueOf(id));
            }
        }
        return drawableIds;
    }

    @Override
    protected final void onPostExecute(Object drawableIds) {
        gridView.setAdapter(new ChangelogIconAdapter(activity, (ArrayList) drawableIds));
    }
}
