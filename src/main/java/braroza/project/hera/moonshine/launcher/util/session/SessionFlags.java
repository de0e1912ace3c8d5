package braroza.project.hera.moonshine.launcher.util.session;

/**
 * Wallpaper flags of the running app, shared by every MainActivity instance. The back-to-home
 * flag is also util.state.WallpaperState's open flag: set while a wallpaper is open in the full
 * view, so back rebuilds the grid.
 */
public final class SessionFlags {
    private static boolean wallpapersReady;
    private static boolean wallpaperRequested;
    // True while no load waits to open the grid; the wallpaper paths clear it when they show
    // "Initializing Wallpapers", and onWallpapersLoaded sets it again.
    private static boolean wallpaperShown = true;
    private static boolean backToHome;

    private SessionFlags() {
    }

    public static boolean isWallpapersReady() {
        return wallpapersReady;
    }

    public static void setWallpapersReady(boolean ready) {
        wallpapersReady = ready;
    }

    public static void setWallpaperRequested(boolean requested) {
        wallpaperRequested = requested;
    }

    public static boolean isWallpaperShown() {
        return wallpaperShown;
    }

    public static void setWallpaperShown(boolean shown) {
        wallpaperShown = shown;
    }

    public static boolean isBackToHome() {
        return backToHome;
    }

    public static void setBackToHome(boolean back) {
        backToHome = back;
    }
}
