package braroza.project.hera.moonshine.launcher.wallpaper.core;

/**
 * The activity that opens and closes wallpapers. The grid and full view call onWallpaperSelected
 * and onWallpaperClosed, which are MainActivity's showFullWallpaper and showWallpaperFragment.
 */
public interface WallpaperSelectListener {
    void showFullWallpaper(WallpaperItem wallpaper);

    void showWallpaperFragment();

    default void onWallpaperSelected(WallpaperItem wallpaper) {
        showFullWallpaper(wallpaper);
    }

    default void onWallpaperClosed() {
        showWallpaperFragment();
    }
}
