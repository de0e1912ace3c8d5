/*
 * Receives the license result for LicenseFragment and acts only while that fragment's activity is
 * not finishing. On success it stores license_check as true in the private "PREFERENCE"
 * preferences, shows a thank-you toast, and runs DelayedTask 1.5 seconds later. Both error and
 * failure ask LicenseFragment to show its dialog, with the error flag set when the code equals
 * 291.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.Activity;
import android.os.Handler;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.licensing.LicenseResultHandler;

final class LicenseCheckListener implements LicenseResultHandler {
    final LicenseFragment fragment;

    private LicenseCheckListener(LicenseFragment licenseFragment) {
        this.fragment = licenseFragment;
    }

    LicenseCheckListener(LicenseFragment licenseFragment, byte c) {
        this(licenseFragment);
    }

    @Override
    public final void onLicensed() {
        if (!fragment.activity.isFinishing()) {
            // commit writes synchronously, so the flag is stored before the toast appears and
            // before the delayed task is scheduled.
            fragment.activity.getSharedPreferences("PREFERENCE", Activity.MODE_PRIVATE).edit().putBoolean("license_check", true).commit();
            Toast.makeText(fragment.activity, "App has been Licensed. Thank you for purchasing", Toast.LENGTH_SHORT).show();
            // A Handler created without arguments binds to the calling thread's looper, so this
            // callback has to run on a thread that has one.
            new Handler().postDelayed(new DelayedTask(this), 1500);
        }
    }

    @Override
    public final void onError(int errorCode) {
        Integer.toString(errorCode);
        if (!fragment.activity.isFinishing()) {
            LicenseFragment.showLicenseDialog(fragment, errorCode == 291);
        }
    }

    @Override
    public final void onFailure(int errorCode) {
        Integer.toString(errorCode);
        if (!fragment.activity.isFinishing()) {
            LicenseFragment.showLicenseDialog(fragment, errorCode == 291);
        }
    }
}
