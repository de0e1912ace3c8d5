/*
 * Runs once after layout to paint a status bar strip and push the app content below the status bar
 * and action bar. It removes itself and takes the statusbar_background layer from the original
 * decor drawable. It then adds a full-width view as the first child of the content root, with a
 * height equal to the action bar container's top margin. Finally it sets the content's top margin
 * to the action bar height plus that height.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import braroza.project.hera.moonshine.launcher.R;

final class StatusBarInsetListener implements ViewTreeObserver.OnGlobalLayoutListener {
	private View actionBarView;
	private Drawable windowBackground;
	private ViewGroup rootGroup;
	private View contentView;
	private BaseDrawerActivity host;
	
	
	StatusBarInsetListener(BaseDrawerActivity host, View actionBarView, Drawable windowBackground, ViewGroup rootGroup, View contentView) {
		this.host = host;
		this.actionBarView = actionBarView;
		this.windowBackground = windowBackground;
		this.rootGroup = rootGroup;
		this.contentView = contentView;
	}
	
	@Override
		public final void onGlobalLayout() {
			// Remove layout listener
			ViewTreeObserver observer = actionBarView.getViewTreeObserver();
			if (Build.VERSION.SDK_INT < 16) {
				observer.removeGlobalOnLayoutListener(this);
			} else {
				observer.removeOnGlobalLayoutListener(this);
			}

			// Extract status bar background from original decor drawable
			Drawable statusBar = BaseDrawerActivity.findLayerDrawable(windowBackground, R.id.statusbar_background, "statusbar_background");

			// Create new inset view for status bar color
			int statusBarHeight = ((ViewGroup.MarginLayoutParams) actionBarView.getLayoutParams()).topMargin;
			View statusBarInset = new View(host);
			BaseDrawerActivity.setBackgroundCompat(statusBarInset, statusBar);
			FrameLayout.LayoutParams statusBarInsetLp = new FrameLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.FILL_HORIZONTAL | Gravity.TOP);
			// Index 0 puts the strip first in drawing order, behind the content view.
			rootGroup.addView(statusBarInset, 0, statusBarInsetLp);

			// Add top margin to content to account for overlap from status bar and action bar
			ViewGroup.MarginLayoutParams contentLp = (ViewGroup.MarginLayoutParams) contentView.getLayoutParams();
			// For example, a 75 px status bar and a 168 px action bar give a 243 px top margin.
			contentLp.topMargin = host.getActionBar().getHeight() + statusBarHeight;
			contentView.setLayoutParams(contentLp);
		}
}
