package braroza.project.hera.moonshine.launcher.wallpaper.core;

import java.io.File;
import java.util.List;

/**
 * The save steps of the full view. SaveWallpaperFileTask and SaveImageUrisTask call them under
 * the names on the right; MainActivity implements them under the names on the left.
 */
public interface WallpaperLoadListener {
    void onReset();

    void onFileReady(File file);

    void onExit();

    /** Index 0 is the saved image, index 1 the crop output. */
    void onCropUrisReady(List uris);

    default void onWallpaperSaveStarted() {
        onReset();
    }

    default void onWallpaperSaved(File file) {
        onFileReady(file);
    }

    default void onSaveStarted() {
        onExit();
    }

    default void onSaveFinished(List uris) {
        onCropUrisReady(uris);
    }
}
