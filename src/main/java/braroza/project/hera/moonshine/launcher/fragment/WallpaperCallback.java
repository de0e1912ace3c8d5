/*
 * Callbacks the host activity must implement. WallpaperFullFragment casts its activity to this
 * type, and its listeners call the progress, load-start and load-complete methods.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import java.io.File;
import java.util.ArrayList;

public interface WallpaperCallback extends braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperLoadListener
{

    public abstract void onWallpapersLoaded(ArrayList list);

    public abstract void onDownloadProgress(int i, int j);

    public abstract void onLoadStarted();

    public abstract void onLoadComplete();

    public abstract void onFileReady(File file);

    public abstract void onExit();

    public abstract void onReset();
}
