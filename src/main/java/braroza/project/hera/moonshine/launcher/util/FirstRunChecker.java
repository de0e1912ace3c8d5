package braroza.project.hera.moonshine.launcher.util;

import android.app.Activity;
import android.content.SharedPreferences;

/**
 * Tells the first start of the app from later ones.
 */
public final class FirstRunChecker {

	private FirstRunChecker() {
	}

	/**
	 * 0 on the first run, 1 on every later one; the first call marks the run in prefs.
	 */
	public static int check(Activity activity, SharedPreferences prefs) {
		if (!prefs.getBoolean("first_run", true)) {
			return 1;
		}
		prefs.edit().putBoolean("first_run", false).commit();
		return 0;
	}
}
