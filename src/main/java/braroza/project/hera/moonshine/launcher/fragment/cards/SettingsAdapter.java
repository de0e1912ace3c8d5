/*
 * Backs a settings list. The row count comes from titles alone, and each row is inflated once and
 * then rebound from both arrays by its position.
 */
package braroza.project.hera.moonshine.launcher.fragment.cards;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Settings rows: titles[i] above details[i], in the framework's two-line list item.
 */
public final class SettingsAdapter extends BaseAdapter {

    private Context context;
    private String[] titles;
    private String[] details;

    public SettingsAdapter(Context context, String[] titles, String[] details) {
        this.context = context;
        this.titles = titles;
        this.details = details;
    }

    @Override
    public final int getCount() {
        // details must be at least as long as titles. getView indexes both by the same position,
        // so a shorter details array throws ArrayIndexOutOfBoundsException.
        return titles.length;
    }

    @Override
    public final Object getItem(int position) {
        // Only the title is exposed as the item; the detail text is reachable only through the row
        // view.
        return titles[position];
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attach false gives the row the list's layout params without
            // adding it twice.
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(titles[position]);
        ((TextView) convertView.findViewById(android.R.id.text2)).setText(details[position]);
        return convertView;
    }
}
