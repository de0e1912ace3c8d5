/*
 * Shows icons in a grid on top of BaseGridFragment, using a list given through the constructor. As
 * the adapter's ItemViewProvider, getItemView builds each cell, reuses tagged IconHolder views and
 * puts a click listener on the overlay. It uses IconClickListener when a_2.a_3 was true at
 * activity creation and IconNameListener otherwise. The column count comes from a resource, and
 * the pending progress bar is hidden once the adapter is set.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.os.Bundle;
import android.support.v4.helper.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import b.b.a.a.a.M;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.IconGridAdapter;
import braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter.ItemViewProvider;
import braroza.project.hera.moonshine.launcher.icons.core.BaseGridFragment;

import java.util.ArrayList;

public final class IconsFragment extends BaseGridFragment implements ItemViewProvider
	{
	private ArrayList icons;
	private IconGridAdapter gridAdapter;
	private Boolean useDialog;

	/**
	 * With this constructor icons stays null, IconGridAdapter substitutes an empty list, and the
	 * grid shows no cells.
	 */
	public IconsFragment() {
		}

	/**
	 * Only instances built with this constructor have icons to display.
	 */
	public IconsFragment(final ArrayList icons){
        this.icons = icons;
	}

	@Override
	public void onStart() {
		super.onStart();
		// Each time the fragment starts, ThemeApp's tracker receives a value built with "&cd" set
		// to "Icons_base".
		ThemeApp.getTracker().a(M.b()
				.a("&cd", "Icons_base")
				.a());
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
		{
		super.onCreate(savedInstanceState);
		}

	@Override
	public void onActivityCreated(Bundle savedInstanceState)
		{
		super.onActivityCreated(savedInstanceState);
	    
        useDialog = a_2.a_3;
        
		gridAdapter = new IconGridAdapter(this, getActivity().getBaseContext(), icons);

		// The column count is read from R.integer.column_count_icon, so it can change with the
		// resource configuration.
		getGridView().setNumColumns(getResources().getInteger(R.integer.column_count_icon));
		setGridAdapter(gridAdapter);
		getGridView().setOnItemClickListener(null);

		ProgressBar pB = (ProgressBar) getView().findViewById(R.id.pending);
		getView();
		pB.setVisibility(View.GONE);
		
		}


	@Override
	public View getItemView (int position, View convertView)
		{
		IconHolder iconHolder;
		if (convertView == null)
			{
			convertView = LayoutInflater.from(this.getActivity()).inflate(R.layout.fragment_icons_grid, null, false);
			iconHolder = new IconHolder();
			iconHolder.thumb = (ImageView) convertView.findViewById(R.id.wp_thumb);
			iconHolder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
			iconHolder.overlay = convertView.findViewById(R.id.overlay);

			convertView.setTag(iconHolder);
			}
		else iconHolder = (IconHolder) convertView.getTag();

		// Every element of icons must be an Integer drawable resource id.
		Integer rowItem = (Integer) icons.get(position);
		new StringBuilder("drawable://").append(icons.get(position));
		ProgressBar pB = iconHolder.progress;
		pB.setVisibility(View.GONE);
		iconHolder.thumb.setImageResource(rowItem);
		// Requires onActivityCreated to have run, because unboxing a null Boolean throws.
		if (useDialog) {
			iconHolder.overlay.setOnClickListener(new IconClickListener(this, rowItem));
	    } else {
	    	// Both branches replace the overlay's listener on every bind, so a recycled cell
	    	// always responds with the id of its current position.
	    	iconHolder.overlay.setOnClickListener(new IconNameListener(this, rowItem));
	    }
		
		return convertView;
		}
	
}
