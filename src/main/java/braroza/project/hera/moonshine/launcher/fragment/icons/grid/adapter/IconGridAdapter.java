/*
 * Serves a raw list to a grid or spinner and leaves the view of every cell to an ItemViewProvider,
 * so the adapter itself reports only counts, items and ids. A null list is replaced with an empty
 * one. Without a provider, each cell is an empty LinearLayout.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.SpinnerAdapter;

import java.util.ArrayList;

public final class IconGridAdapter extends BaseAdapter implements SpinnerAdapter
	{
	private ArrayList items;
	private final LayoutInflater inflater;
	private ItemViewProvider     callback;

	public IconGridAdapter(final ItemViewProvider callback, final Context context,
			final ArrayList items) {
		// The caller's list is kept by reference, not copied, so later changes to it appear after
		// the adapter is notified.
		this.items = (items == null) ? new ArrayList() : items;
		this.inflater = LayoutInflater.from(context);
		this.callback = callback;
	}

	@Override
	public final int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public final Object getItem(final int position) {
		return items != null ? items.get(position) : null;
	}

	@Override
	public final long getItemId(final int position) {
		// The id is simply the position, so ids follow positions rather than items.
		return items != null ? position : 0;
	}
	 
	@Override
	public final View getView (final int position, final View view, final ViewGroup parent)
		{
		return (callback == null) ? new LinearLayout(this.inflater.getContext()) : callback.getItemView(position, view);
		}
	
	@Override
	public final View getDropDownView(final int position, final View convertView, final ViewGroup parent)
	    {
		// Drop-down cells come from the same provider call as the regular cells.
		return (callback == null) ? new LinearLayout(this.inflater.getContext()) : callback.getItemView(position, convertView);
	    }
	}
