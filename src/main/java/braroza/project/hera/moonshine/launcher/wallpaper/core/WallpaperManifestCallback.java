package braroza.project.hera.moonshine.launcher.wallpaper.core;

import braroza.project.hera.moonshine.launcher.fragment.WallpaperCallback;

import java.util.ArrayList;

/**
 * Hands the lists of a loaded manifest to the activity's onWallpapersLoaded.
 */
public class WallpaperManifestCallback {
    private final WallpaperCallback activity;

    public WallpaperManifestCallback(WallpaperCallback activity) {
        this.activity = activity;
    }

    /** Runs on the main thread with one WallpaperList per list of the manifest. */
    public void onManifestLoaded(ArrayList<WallpaperList> lists) {
        activity.onWallpapersLoaded(lists);
    }
}
