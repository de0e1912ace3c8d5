/*
 * Extends the support drawer toggle so that drawer events change the owning BaseDrawerActivity.
 * Opening shows originalTitle and closing shows currentTitle, each followed by a menu rebuild and
 * an indicator sync. Sliding moves contentFrame sideways along with the drawer.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.app.Activity;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.animation.TranslateAnimation;

import braroza.project.hera.moonshine.launcher.R;

final class DrawerToggle extends android.support.v4.app.ActionBarDrawerToggle {
	private BaseDrawerActivity activity;
	/**
	 * activity2 goes to the superclass, and activity keeps the typed reference for field access;
	 * onCreate passes the same object for both.
	 */
	DrawerToggle(BaseDrawerActivity activity, Activity activity2, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(activity2, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.activity = activity;
	}
	@Override
	public final void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		// onDrawerClosed shows currentTitle and onDrawerOpened shows originalTitle. Both invalidate the menu so
		// onPrepareOptionsMenu rebuilds it.
		activity.getActionBar().setTitle(activity.currentTitle);
		activity.invalidateOptionsMenu();
        	activity.drawerToggle.syncState();
	}

	@Override
	public final void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		activity.getActionBar().setTitle(activity.originalTitle);
		activity.invalidateOptionsMenu();
		activity.drawerToggle.syncState();
	}

	@Override
	public final void onDrawerSlide(View drawerView, float offset) {
		super.onDrawerSlide(drawerView, offset);
		// Content follows the drawer by width times offset: positive for the left drawer and
		// negative for any other. A 300 px drawer half open shifts the content by 150 px or -150
		// px.
		if (drawerView.getId() == R.id.left_drawer) {

			float moveFactor = (activity.leftDrawer.getWidth() * offset);
			if (Build.VERSION.SDK_INT >= 11) {
				((BaseDrawerActivity) activity).contentFrame.setTranslationX(moveFactor);
			} else {
				// Below API 11 there is no setTranslationX, so a zero-length animation from
				// lastOffset with fillAfter holds the frame at the new offset, and lastOffset is
				// saved as the next start.
				TranslateAnimation anim = new TranslateAnimation(((BaseDrawerActivity) activity).lastOffset, moveFactor, 0, 0);
				anim.setDuration(0);
				anim.setFillAfter(true);
				((BaseDrawerActivity) activity).contentFrame.startAnimation(anim);
				((BaseDrawerActivity) activity).lastOffset = moveFactor;
			}
		} else {
			float moveFactor = -(activity.rightDrawer.getWidth() * offset);
			if (Build.VERSION.SDK_INT >= 11) {
				((BaseDrawerActivity) activity).contentFrame.setTranslationX(moveFactor);
			} else {
				TranslateAnimation anim = new TranslateAnimation(((BaseDrawerActivity) activity).lastOffset, moveFactor, 0, 0);
				anim.setDuration(0);
				anim.setFillAfter(true);
				((BaseDrawerActivity) activity).contentFrame.startAnimation(anim);
				((BaseDrawerActivity) activity).lastOffset = moveFactor;
			}
		}
	}
}
