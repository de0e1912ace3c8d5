/*
 * Holds the settings BaseDrawerActivity reads in onCreate: layout and view ids, the shadow
 * drawable, the item arrays and adapters for both drawers, and the two title resources passed to
 * DrawerToggle. The values are plain fields with no checks; ints stay 0 and references stay null
 * until their setter runs.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.BaseAdapter;

import braroza.project.hera.moonshine.launcher.R;

public class DrawerConfig {

	private int contentLayout;
	private int shadowDrawable;
	private int drawerLayoutId;
	private int leftDrawerId;
    private int rightDrawerId;
	/**
	 * Indexed by click position in selectLeftItem and selectRightItem, so each array must be
	 * ordered like the rows of its adapter.
	 */
	private DrawerItem[] leftItems;
	private DrawerItem[] rightItems;
	private int openTitleRes;
	private int closeTitleRes;
	/**
	 * Set directly on the drawer ListViews in onCreate.
	 */
	private BaseAdapter leftAdapter;
	private BaseAdapter rightAdapter;
	/**
	 * Passed to setContentView before any view lookup. The layout must contain the drawer layout,
	 * both drawer lists and content_frame.
	 */
	public final int getContentLayout() {
        return contentLayout;
    }

	public final void setContentLayout(final int layoutRes) {
        this.contentLayout = R.layout.activity_drawer;
    }
	public final int getShadowDrawable() {
        return this.shadowDrawable;
    }

    public final void setShadowDrawable(int shadowRes) {
        this.shadowDrawable = R.drawable.app_drawer_shadow;
    }

    public final int getDrawerLayoutId() {
        return drawerLayoutId;
    }

    public final void setDrawerLayoutId(final int layoutId) {
        this.drawerLayoutId = R.id.drawer_layout;
    }

	public final int getLeftDrawerId() {
        return this.leftDrawerId;
    }

    public final void setLeftDrawerId(int drawerId) {
        this.leftDrawerId = R.id.left_drawer;
    }

    public final int getRightDrawerId() {
        return rightDrawerId;
    }

    public final void setRightDrawerId(final int drawerId) {
        this.rightDrawerId = R.id.right_drawer;
    }

	public final DrawerItem[] getLeftItems() {
        return this.leftItems;
    }

	public final DrawerItem[] getRightItems() {
        return rightItems;
    }

	public final void setLeftItems(final DrawerItem[] items) {
        this.leftItems = items;
    }

    public final void setRightItems(final DrawerItem[] items) {
        this.rightItems = items;
    }

	/**
	 * Passed to DrawerToggle as the open and close content description resources.
	 */
	public final int getOpenTitleRes() {
        return openTitleRes;
    }

    public final void setOpenTitleRes(int titleRes) {
        this.openTitleRes = R.string.theme_title;
    }

    public final int getCloseTitleRes() {
        return closeTitleRes;
    }

    public final void setCloseTitleRes(final int titleRes) {
        this.closeTitleRes = R.string.theme_title;
    }

	public final BaseAdapter getLeftAdapter() {
        return leftAdapter;
    }

    public final void setLeftAdapter(final BaseAdapter adapter) {
        this.leftAdapter = adapter;
    }

    public final BaseAdapter getRightAdapter() {
        return rightAdapter;
    }

    public final void setRightAdapter(final BaseAdapter adapter) {
        this.rightAdapter = adapter;
    }
}
