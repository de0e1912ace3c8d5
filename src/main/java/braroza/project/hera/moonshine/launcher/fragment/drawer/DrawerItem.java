package braroza.project.hera.moonshine.launcher.fragment.drawer;

/**
 * A row of either drawer list. getType, isEnabled and getLabel are the names DrawerAdapter and
 * BaseDrawerActivity use for getViewType, isSelectable and getTitle.
 */
public interface DrawerItem {

	/** 0 section, 1 icon item, 2 header. */
	int getViewType();

	String getTitle();

	boolean isSelectable();

	int getId();

	boolean isCheckable();

	/** Whether choosing the item sets the activity title to its label. */
	default boolean changesTitle() {
		return false;
	}

	default int getType() {
		return getViewType();
	}

	default boolean isEnabled() {
		return isSelectable();
	}

	default String getLabel() {
		return getTitle();
	}
}
