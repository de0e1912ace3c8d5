/*
 * Reports the same No Internet apply_wallpaper event on click through ThemeApp.getTracker(), which
 * needs ThemeApp.onCreate to have run.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

import b.b.a.a.a.M;

final class WallpaperNoInternetListener implements DialogInterface.OnClickListener {
	WallpaperNoInternetListener(final MainActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ThemeApp.getTracker().a(M.a("ui_action", "apply_wallpaper", "No Internet", null).a());
	}
}
