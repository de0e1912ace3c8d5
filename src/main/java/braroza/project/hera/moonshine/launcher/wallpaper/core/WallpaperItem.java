package braroza.project.hera.moonshine.launcher.wallpaper.core;

import java.io.Serializable;

/**
 * One wallpaper of the cloud manifest: its title, full image and thumbnail urls, and the file name
 * (without extension) it is saved under.
 */
public class WallpaperItem implements Serializable {
    private static final long serialVersionUID = 1L;

    public String title;
    public String url;
    public String thumbUrl;
    public String fileName;

    public WallpaperItem(String title, String url, String thumbUrl, String fileName) {
        this.title = title;
        this.url = url;
        this.thumbUrl = thumbUrl;
        this.fileName = fileName;
    }
}
