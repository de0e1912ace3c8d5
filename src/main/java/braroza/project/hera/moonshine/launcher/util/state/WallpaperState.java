package braroza.project.hera.moonshine.launcher.util.state;

import braroza.project.hera.moonshine.launcher.util.session.SessionFlags;

/**
 * Whether a wallpaper is open in the full view. It is the same flag as SessionFlags' back-to-home.
 */
public final class WallpaperState {
    private WallpaperState() {
    }

    public static void setOpen(boolean open) {
        SessionFlags.setBackToHome(open);
    }
}
