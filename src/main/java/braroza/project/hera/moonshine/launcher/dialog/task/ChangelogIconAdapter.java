/*
 * Backs the changelog's icon grid that ChangelogLoadTask fills. Each boxed Integer drawable id
 * becomes one image row, and rows scrolled away are reused instead of built again.
 */
package braroza.project.hera.moonshine.launcher.dialog.task;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One square ImageView per boxed drawable id, as wide as the grid's column.
 */
final class ChangelogIconAdapter extends BaseAdapter {

    private Context context;
    private ArrayList drawableIds;

    ChangelogIconAdapter(Context context, ArrayList drawableIds) {
        this.context = context;
        this.drawableIds = drawableIds;
    }

    @Override
    public final int getCount() {
        return drawableIds.size();
    }

    @Override
    public final Object getItem(int position) {
        return drawableIds.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // The cast works because every row this adapter hands out is an ImageView it made itself.
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            view.setAdjustViewBounds(true);
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the image fills the column and, with
            // adjusted bounds, takes its height from the drawable's aspect ratio.
            view.setLayoutParams(new AbsListView.LayoutParams(-1, -2));
        }
        // Every element must be an Integer; any other type throws ClassCastException here.
        view.setImageResource(((Integer) drawableIds.get(position)).intValue());
        return view;
    }
}
