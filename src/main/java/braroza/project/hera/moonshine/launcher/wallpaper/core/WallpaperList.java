package braroza.project.hera.moonshine.launcher.wallpaper.core;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One list of the cloud manifest, in manifest order. MainActivity keeps it across recreation.
 */
public class WallpaperList implements Serializable {
    private static final long serialVersionUID = 1L;

    public ArrayList<WallpaperItem> items = new ArrayList<WallpaperItem>();
}
