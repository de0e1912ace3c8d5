package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import android.content.Context;

/**
 * Silk's image cache; it holds only the application context. LauncherCardView makes one and
 * keeps no reference to it.
 */
public final class ImageCache {

    private final Context context;

    public ImageCache(Context context) {
        this.context = context.getApplicationContext();
    }
}
