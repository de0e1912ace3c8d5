/*
 * Builds the rows of a drawer list from an array of DrawerItem, with three row layouts chosen by
 * each item's type. getItemViewType reports that type so ListView only recycles a row into a slot
 * of the same type. getView then reuses the holder stored in the row's tag instead of finding
 * child views again. Whether a row can be clicked comes from each item's isEnabled.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import navigation.drawer.menu.items.DrawerIconItem;
import braroza.project.hera.moonshine.launcher.R;

public final class DrawerAdapter extends ArrayAdapter {

	private LayoutInflater inflater;

	public DrawerAdapter(Context context, final int resource, DrawerItem[] objects) {
		super(context, R.layout.activity_drawer_item_left, objects);
		this.inflater = LayoutInflater.from(context);
	}

	@Override
	public final int getViewTypeCount() {
		// Must match the number of distinct types: getItemViewType has to stay within 0 to 2, or
		// ListView's recycling fails.
		return 3;
	}

	@Override
	public final int getItemViewType(final int position) {
		return ((DrawerItem) getItem(position)).getType();
	}

	@Override
	public final boolean isEnabled(final int position) {
		return ((DrawerItem) getItem(position)).isEnabled();
	}

	@Override
	public final View getView(final int position, View contentView, final ViewGroup parent) {
		// Holders stay null when a recycled view arrives and are then read from its tag. The cast
		// holds because recycling is keyed by view type.
		ItemViewHolder iHolder = null;
		SectionHolder sHolder = null;
		DrawerItem item = (DrawerItem) getItem(position);
		// View types: 1 = menu item, 0 = section, 2 = header
		if (item.getType() == 1) {
			DrawerIconItem iconItem = (DrawerIconItem) item;
			if (contentView == null) {
				contentView = this.inflater.inflate(R.layout.activity_drawer_item_left, parent, false);
				TextView labelView = (TextView) contentView.findViewById(R.id.navmenuitem_label);
				ImageView iconView = (ImageView) contentView.findViewById(R.id.navmenuitem_icon);

				iHolder = new ItemViewHolder();
				iHolder.label = labelView;
				iHolder.icon = iconView;
				contentView.setTag(iHolder);
			}
			if (iHolder == null) {
				iHolder = (ItemViewHolder) contentView.getTag();
			}
			iHolder.label.setText(iconItem.getLabel());
			iHolder.icon.setImageResource(iconItem.getIcon());

		} else if (item.getType() == 0) {
			SectionItem sectionItem = (SectionItem) item;
			if (contentView == null) {
				contentView = this.inflater.inflate(R.layout.activity_drawer_section, parent, false);
				TextView labelView = (TextView) contentView.findViewById(R.id.navmenusection_label);

				sHolder = new SectionHolder(this);
				sHolder.label = labelView;
				contentView.setTag(sHolder);
			}
			if (sHolder == null) {
				sHolder = (SectionHolder) contentView.getTag();
			}
			sHolder.label.setText(sectionItem.getLabel());
		} else {
			if (item.getType() == 2) {
				if (contentView == null) {
					contentView = this.inflater.inflate(R.layout.activity_drawer_header_left, parent, false);
				}
			} else {
				// Any type other than 0, 1 or 2 yields a null row.
				contentView = null;
			}
		}

		return contentView;
	}
}
