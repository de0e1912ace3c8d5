package braroza.project.hera.moonshine.launcher.util;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import braroza.project.hera.moonshine.launcher.ThemeApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the launcher activities the package manager knows, in the order it returns them.
 */
public final class IconLoader {

    private IconLoader() {
    }

    /**
     * Runs on the calling thread and needs ThemeApp's context; each entry starts unselected.
     */
    public static ArrayList loadIcons() {
        final PackageManager pm = ThemeApp.getContext().getPackageManager();
        final Intent main = new Intent(Intent.ACTION_MAIN, null);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        final List<ResolveInfo> appsList = pm.queryIntentActivities(main, 0);

        final ArrayList icons = new ArrayList();
        for (ResolveInfo info : appsList) {
            icons.add(new IconInfo(info.loadLabel(pm).toString(), info.activityInfo.packageName,
                    info.activityInfo.name, info.loadIcon(pm), false));
        }
        return icons;
    }
}
