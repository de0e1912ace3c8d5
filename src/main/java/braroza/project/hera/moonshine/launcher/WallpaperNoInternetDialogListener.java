/*
 * On any button click, sends a ui_action, apply_wallpaper, No Internet event through ThemeApp's
 * tracker; the activity argument is ignored.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

import b.b.a.a.a.M;

final class WallpaperNoInternetDialogListener implements DialogInterface.OnClickListener {
	WallpaperNoInternetDialogListener(final MainActivity activity) {
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		ThemeApp.getTracker().a(M.a("ui_action", "apply_wallpaper", "No Internet", null).a());
	}
}
