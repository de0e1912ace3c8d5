/*
 * Shows a list of dock images whose entries are drawable resource ids. The fragment serves as the
 * ItemViewProvider for its IconGridAdapter, so getItemView builds each row. It reuses tagged
 * DockHolder views, hides the progress bar and sets the image. An image gets a DockClickListener
 * only when a_2.a_3, copied into useDialog at activity creation, is true.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.support.v4.helper.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import b.b.a.a.a.M;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.IconGridAdapter;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.ItemViewProvider;

import java.util.ArrayList;

/**
 * Grid of dock images. The list is reloaded from a_2.l() each time onActivityCreated runs.
 */
public final class DocksFragment extends ListFragment implements ItemViewProvider {
/**
 * This is a raw list, and getItemView casts each element to Integer, so every entry must be a
 * drawable resource id.
 */
private ArrayList docks;
private IconGridAdapter gridAdapter;
/**
 * Stays at -1 in this class and is written only to the saved state, next to the list.
 */
private int dockPosition = -1;
private Boolean useDialog;

@Override
public final void onStart() {
    super.onStart();
    // Each time the fragment starts, ThemeApp's tracker receives a value built with "&cd" set to
    // "Icons_docks".
    ThemeApp.getTracker().a(M.b()
            .a("&cd", "Icons_docks")
            .a());
}

@Override
public final View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.activity_docks_list_base, null);
    return v;
}

@Override
public final void onActivityCreated(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    
    useDialog = a_2.a_3;
    
    docks = a_2.l();

    gridAdapter = new IconGridAdapter(this, getActivity().getBaseContext(), docks);
    setListAdapter(gridAdapter);
    // With the item listener cleared, taps are handled only by the listeners that getItemView sets
    // on each image.
    getListView().setOnItemClickListener(null);
}

@Override
public final void onSaveInstanceState(Bundle outState) {
    // Nothing is saved while docks is still null, that is, before onActivityCreated has run.
    // putSerializable accepts the list because ArrayList is Serializable.
    if (docks != null) {
        outState.putSerializable("docks_cache", docks);
        outState.putInt("docks_position", dockPosition);
    }
    super.onSaveInstanceState(outState);
}


@Override
public View getItemView (int position, View convertView)
	{
	DockHolder holder;
    if (convertView == null)
        {
        convertView = LayoutInflater.from(this.getActivity()).inflate(R.layout.activity_docks_list, null,
                false);
        holder = new DockHolder();
        holder.thumb = (ImageView) convertView.findViewById(R.id.wp_thumb);
        holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
        convertView.findViewById(R.id.overlay);
        convertView.setTag(holder);
    } else
        holder = (DockHolder) convertView.getTag();

    Integer rowItem = (Integer) docks.get(position);
    new StringBuilder("drawable://").append(docks.get(position));
    ProgressBar pB = holder.progress;
    pB.setVisibility(View.GONE);
    holder.thumb.setImageResource(rowItem);
    // useDialog is a Boolean that onActivityCreated sets, and unboxing it here throws if that has
    // not happened yet.
    if (useDialog) {
		holder.thumb.setOnClickListener(new DockClickListener(this, rowItem));
    }
    return convertView;
}
}
