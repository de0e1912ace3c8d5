/*
 * A Runnable that, when run, passes the license fragment's activity and the value 1 to a_2.a;
 * LicenseCheckListener posts it 1.5 seconds after a licensed result.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.support.v4.helper.a_2;

/**
 * Runs after a successful license check.
 */
final class DelayedTask implements Runnable {
    private LicenseCheckListener callback;

    DelayedTask(LicenseCheckListener callback2) {
        this.callback = callback2;
    }

    @Override
    public final void run() {
        a_2.a(callback.fragment.activity, 1);
    }
}
