/*
 * Builds the rows of a drawer list from an array of DrawerItem and picks one of three layouts by
 * each item's view type: 1 gives a label-and-icon row, 0 a section title row, and 2 a header row.
 * Each newly inflated view keeps a holder in its tag, so a recycled view does not repeat the
 * findViewById lookups. getViewTypeCount and getItemViewType tell the list which recycled views
 * fit which rows. isEnabled passes through each item's selectable flag.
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

public final class DrawerAdapter2 extends ArrayAdapter<DrawerItem>
	{
	private LayoutInflater inflater;
	
	public DrawerAdapter2 (Context context, int textViewResourceId, DrawerItem[] objects)
		{
		super (context, R.layout.activity_drawer_item_right, objects);
		inflater = LayoutInflater.from(context);
		}
	
	@SuppressWarnings("boxing")
@Override
	public View getView (int position, View convertView, ViewGroup parent)
		{
		
		DrawerItemHolder drawerHolder = null;
		SectionHolder2 sectionHolder = null;
		DrawerItem rowItem = (DrawerItem) getItem(position);
		
		View view = convertView;
		
		// Type 1 rows are cast to DrawerIconItem, so any item that reports type 1 must be one, or
		// a ClassCastException follows.
		if (rowItem.getViewType() == 1)
			{
			DrawerIconItem iconItem = (DrawerIconItem) rowItem;
			if (view == null)
				{
				view = inflater.inflate(R.layout.activity_drawer_item_right, parent, false);
				
				TextView label = (TextView) view.findViewById(R.id.navmenuitem_label);
				ImageView icon = (ImageView) view.findViewById(R.id.navmenuitem_icon);
				drawerHolder = new DrawerItemHolder();
				drawerHolder.label = label;
				drawerHolder.icon = icon;
				
				view.setTag(drawerHolder);
				}
			// A recycled view takes its holder from the tag. The list only hands back a view built
			// for the same type, because getItemViewType reports the type for each position.
			if (drawerHolder == null)
				{
					drawerHolder = (DrawerItemHolder) view.getTag();
				}
			
			drawerHolder.label.setText(iconItem.getLabel());
			drawerHolder.icon.setImageResource(iconItem.getIcon());
			
			}else if (rowItem.getViewType() == 0) {
								
				
				SectionItem sectionItem = (SectionItem) rowItem;
				if (view == null)
					{
					view = inflater.inflate(R.layout.activity_drawer_section, parent, false);
					
					TextView title = (TextView) view.findViewById(R.id.navmenusection_label);
					sectionHolder = new SectionHolder2();
					sectionHolder.label = title;
					view.setTag(sectionHolder);
					
				}
				if (sectionHolder == null)
					{
						sectionHolder = (SectionHolder2) view.getTag();
					}
				
				sectionHolder.label.setText(sectionItem.getTitle());
				
			}else if (rowItem.getViewType() == 2) {
				// Header rows have no holder and no data to bind, so a recycled header view is
				// returned as it is.
				if (view == null)
					{
					view = inflater.inflate(R.layout.activity_drawer_header_right, parent, false);
					}
			}else {
				// Any view type other than 0, 1 or 2 makes this method return null.
				view = null;
			}
		
		return view;
		}
	
	
	@Override
	public int getViewTypeCount ()
		{
		// This must equal the number of types handled in getView, and every getViewType value must
		// lie in 0..2.
		return 3;
		}
	
	@Override
	public int getItemViewType (int position)
		{
		return getItem(position).getViewType();
		}
	
	
	@Override
	public boolean isEnabled(int position)
	    {
	    // Rows whose isSelectable is false cannot be clicked; SectionItem always returns false.
	    return ((DrawerItem) getItem(position)).isSelectable();
	    }
}
