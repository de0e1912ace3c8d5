/*
 * Calls showDialog on the license fragment's activity with id 1 when built for an error and with
 * id 0 otherwise; LicenseFragment.showLicenseDialog posts it.
 */
package braroza.project.hera.moonshine.launcher.fragment;

final class ShowDialogTask implements Runnable {
    private LicenseFragment fragment;
    private boolean isError;

    ShowDialogTask(LicenseFragment licenseFragment, boolean error) {
        this.fragment = licenseFragment;
        this.isError = error;
    }

    @Override
    public final void run() {
        fragment.activity.showDialog(isError ? 1 : 0);
    }
}
