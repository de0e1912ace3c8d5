package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.c;

import android.content.Context;

/**
 * Silk's image cache; it holds only the application context. LauncherCardView makes one and
 * keeps no reference to it.
 */
public final class c {

    private final Context context;

    public c(Context context) {
        this.context = context.getApplicationContext();
    }
}
