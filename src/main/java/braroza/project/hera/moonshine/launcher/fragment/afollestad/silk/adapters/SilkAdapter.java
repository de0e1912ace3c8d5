package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter SilkListView requires: it keeps the items in order and asks the subclass for each
 * row through bindView(index, recycled, item).
 */
public abstract class SilkAdapter<T> extends BaseAdapter {

    private final Context context;
    private final List<T> items = new ArrayList<T>();

    public SilkAdapter(Context context) {
        this.context = context;
    }

    public Context a() {
        return context;
    }

    /**
     * Adds an item at the end and refreshes the list.
     */
    public void add(T item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public abstract View bindView(int index, View recycled, T item);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bindView(position, convertView, getItem(position));
    }
}
