package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Asks the package manager whether a package is installed. isInstalled uses appContext, which the
 * caller sets first; appStatus keeps the last status a caller stored. iconPickMode is set when
 * the app was opened to pick an icon.
 */
public final class PackageChecker {

    public static Context appContext;
    public static String appStatus;
    public static boolean iconPickMode;

    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isInstalled(String packageName) {
        return isPackageInstalled(packageName, appContext);
    }
}
