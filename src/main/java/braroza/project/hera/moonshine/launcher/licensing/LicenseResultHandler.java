package braroza.project.hera.moonshine.launcher.licensing;

/**
 * Receives the outcome of one licence check from LicenseChecker.
 */
public interface LicenseResultHandler {
    /** The policy allows use of the app. */
    void onLicensed();

    /** The check could not be made for a fault of the app's own (LicenseChecker.ERROR_*). */
    void onError(int errorCode);

    /** The policy refuses; errorCode is the server's answer (LicensePolicy codes, 291 is RETRY). */
    void onFailure(int errorCode);
}
