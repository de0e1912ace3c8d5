package navigation.drawer.menu.items;

import android.content.Context;

import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerItem;

/**
 * A selectable drawer row with an icon and a label (view type 1).
 */
public class DrawerIconItem implements DrawerItem {
	private final int id;
	private final String label;
	private final int icon;
	private final boolean changesTitle;

	protected DrawerIconItem(int id, String label, int icon, boolean changesTitle) {
		this.id = id;
		this.label = label;
		this.icon = icon;
		this.changesTitle = changesTitle;
	}

	/** An item with the given id, label and icon drawable id. */
	public static DrawerIconItem create(int id, String label, int icon, boolean changesTitle, Context context) {
		return new DrawerIconItem(id, label, icon, changesTitle);
	}

	public final int getIcon() {
		return icon;
	}

	@Override
	public final int getViewType() {
		return 1;
	}

	@Override
	public final String getTitle() {
		return label;
	}

	@Override
	public final boolean isSelectable() {
		return true;
	}

	@Override
	public final int getId() {
		return id;
	}

	@Override
	public final boolean isCheckable() {
		return true;
	}

	@Override
	public final boolean changesTitle() {
		return changesTitle;
	}
}
