/*
 * Resolves each name in the dock_pack string array to a drawable resource id in the application's
 * package and keeps only the names that resolve. The constructor fills the id list once, and
 * getCount, getItem and getView all index that same list. Each id is shown as the background of an
 * ImageView. Positions follow the array order, with unresolved names removed.
 */
package braroza.project.hera.moonshine.launcher.docks;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import braroza.project.hera.moonshine.launcher.R;

import java.util.ArrayList;

/**
 * display specific drawables
 */
final class DockAdapter extends BaseAdapter {
    /**
     * Holds boxed Integer resource ids, filled once in the constructor; getView unboxes each one
     * to set a background.
     */
    private ArrayList drawableIds = new ArrayList();
    private Docks dock;

    public DockAdapter(Docks docks) {
        this.dock = docks;
        Resources mRes = docks.getResources();
        String mPkg = docks.getApplication().getPackageName();
        loadDrawables(mRes, mPkg, R.array.dock_pack);
    }

    public final int getCount() {
        return drawableIds.size();
    }

    public final Object getItem(int index) {
        return drawableIds.get(index);
    }

    public final long getItemId(int index) {
        return index;
    }

    public final View getView(int index, View recycle, ViewGroup parent) {
        View view;
        // A new ImageView is built only when no recycled view is passed in; -1 and -2 are
        // MATCH_PARENT width and WRAP_CONTENT height.
        if (recycle == null) {
            recycle = new ImageView(dock);
            recycle.setLayoutParams(new AbsListView.LayoutParams(-1,
                    -2));
        }

        // The background is set on every call, including for recycled views, so a reused view
        // never keeps the drawable of the item it showed before.
        recycle.setBackgroundResource(((Integer) drawableIds.get(index)).intValue());
        view = recycle;

        return view;
    }

    private void loadDrawables(Resources res, String pkg, int arrayId) {
        for (String icon : res.getStringArray(R.array.dock_pack)) {
            // getIdentifier returns 0 when no drawable of that name exists, so such names are
            // dropped and later items shift down: the names [a, missing, b] give the ids for a and
            // b at positions 0 and 1.
            if(res.getIdentifier(icon, "drawable", pkg) != 0) {
                int id = res.getIdentifier(icon, "drawable", pkg);
                if (id != 0) {
                    drawableIds.add(Integer.valueOf(id));
                }
            }
        }
    }

}
