/*
 * Provides a two-column GridView as the fragment's whole view, backed by a raw List given later
 * through setItems. CellAdapter reads that list by position and hands cell drawing back to the
 * subclass's four-argument getView, along with the inflater saved in onCreateView. Taps go to
 * openWallpaper with the position, and long presses go to the subclass's onItemLongClick.
 * onCreateView must run before setItems, because setItems uses grid.
 */
package braroza.project.hera.moonshine.launcher.wallpaper.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;

import java.util.List;

/**
 * A fragment showing a grid of items. The subclass builds each cell in getView; a tap opens the
 * item through openWallpaper, and onItemLongClick gets long presses.
 */
public abstract class GridFragment extends android.support.v4.app.Fragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener {
    private GridView grid;
    private LayoutInflater inflater;
    private List items;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle bundle) {
        // Kept so that CellAdapter can pass it to the subclass's getView long after onCreateView
        // returns.
        inflater = layoutInflater;
        grid = new GridView(layoutInflater.getContext());
        grid.setNumColumns(2);
        grid.setOnItemClickListener(this);
        grid.setOnItemLongClickListener(this);
        return grid;
    }

    /** Shows the items; call once the view exists. */
    public void setItems(List list) {
        // The caller's list is stored as given, not copied.
        items = list;
        grid.setAdapter(new CellAdapter());
    }

    /**
     * Overloads Fragment's getView by its four parameters; this one draws the cell at position.
     */
    public abstract View getView(int position, View convertView, ViewGroup parent, LayoutInflater inflater);

    public abstract void openWallpaper(int position);

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        openWallpaper(position);
    }

    private final class CellAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so the id passed to the click listeners equals
            // position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Qualified because CellAdapter's own getView hides the outer method name inside this
            // class.
            return GridFragment.this.getView(position, convertView, parent, inflater);
        }
    }
}
