/*
 * Keeps the tracking setting in step with preferences: when the trackingPreference key changes,
 * its stored boolean, false if absent, is passed to I.a(...).b.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.SharedPreferences;

import b.b.a.a.a.I;

final class TrackingPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
	private ThemeApp app;

	TrackingPreferenceListener(final ThemeApp app) {
		this.app = app;
	}

	@Override
	public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if(key.equals("trackingPreference")) { 
			I.a(app.getApplicationContext()).b(sharedPreferences.getBoolean(key, false)); 
		}
	}
}
