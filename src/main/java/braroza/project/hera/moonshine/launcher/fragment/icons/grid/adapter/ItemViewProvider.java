/*
 * Lets IconGridAdapter ask its owner for the view of a cell, given the cell's position and any
 * view to recycle.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid.adapter;

import android.view.View;

public interface ItemViewProvider {
	View getItemView(final int position, final View convertView);
}
