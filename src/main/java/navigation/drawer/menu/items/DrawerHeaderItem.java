package navigation.drawer.menu.items;

import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerItem;

/**
 * The header row at the top of a drawer list (view type 2); it takes no clicks.
 */
public final class DrawerHeaderItem implements DrawerItem {
	private final String title;

	private DrawerHeaderItem(String title) {
		this.title = title;
	}

	public static DrawerHeaderItem create(String title) {
		return new DrawerHeaderItem(title);
	}

	@Override
	public int getViewType() {
		return 2;
	}

	@Override
	public String getTitle() {
		return title;
	}

	@Override
	public boolean isSelectable() {
		return false;
	}

	@Override
	public int getId() {
		return 0;
	}

	@Override
	public boolean isCheckable() {
		return false;
	}
}
