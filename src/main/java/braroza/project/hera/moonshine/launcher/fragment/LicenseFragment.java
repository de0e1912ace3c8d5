package braroza.project.hera.moonshine.launcher.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.MainActivity;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.licensing.LicenseChecker;
import braroza.project.hera.moonshine.launcher.licensing.LicensePolicy;
import braroza.project.hera.moonshine.launcher.licensing.Obfuscator;

/**
 * Fragment to verify license.
 */
public final class LicenseFragment extends Fragment {
    private static final byte[] salt = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Package-private so that the listener and the tasks in this package can read it; it is
     * assigned in onAttach.
     */
    Activity activity;
    /**
     * Created in onActivityCreated and used again in onDestroy.
     */
    private LicenseChecker checker;

    /**
     * The dialog request is posted, so it runs later on the main looper's queue rather than inside
     * the license callback.
     */
    static void showLicenseDialog(LicenseFragment fragment, boolean error) {
        // ShowDialogTask later turns the error flag into dialog id 1, or into 0 when the flag is
        // false.
        MainActivity.setupTranslucentDecor().post(new ShowDialogTask(fragment, error));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each start sends the tracker a value built with the "&cd" key set to "LicenseFrag".
        ThemeApp.getTracker().a(M.b()
                .a("&cd", "LicenseFrag")
                .a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_license, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        String deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
        LicenseCheckListener licenseCheckerCallback = new LicenseCheckListener(this, (byte) 0);
        // Construct the LicenseChecker with a policy.
        checker = new LicenseChecker(activity, new LicensePolicy(activity, new Obfuscator(salt,
                activity.getPackageName(), deviceId)), "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        checker.a(licenseCheckerCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Assumes onActivityCreated has already run; until then checker is null.
        checker.a();
    }
}
