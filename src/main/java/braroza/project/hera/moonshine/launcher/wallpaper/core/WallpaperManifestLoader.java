/*
 * Downloads the manifest on a new named thread, reads the whole body as UTF-8 and parses it into
 * one WallpaperList per inner array. The result is posted with runOnUiThread, so onManifestLoaded
 * runs on the main thread. An IOException or JSONException goes to b.a.a.d.a instead, and the
 * callback is then never called.
 */
package braroza.project.hera.moonshine.launcher.wallpaper.core;

import android.app.Activity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * Downloads and parses the wallpaper manifest off the main thread and answers on it. The manifest
 * is a JSON array of lists, each an array of wallpapers with the fields of WallpaperItem:
 * [[{"title": ..., "url": ..., "thumbUrl": ..., "fileName": ...}, ...], ...]. A failed load
 * is reported and answers nothing.
 */
public final class WallpaperManifestLoader {
    private WallpaperManifestLoader() {
    }

    public static void load(final Activity activity, final String url, final WallpaperManifestCallback callback) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Download and parsing both run on the worker thread. One bad item throws out
                    // of parse, so the whole manifest is dropped, not just that item.
                    final ArrayList<WallpaperList> lists = parse(download(url));
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onManifestLoaded(lists);
                        }
                    });
                } catch (IOException | JSONException e) {
                    // On this path the callback is not called, so the caller gets no answer at
                    // all.
                    b.a.a.d.a(e);
                }
            }
        }, "WallpaperManifestLoader").start();
    }

    /**
     * Reads to end of stream in 8 KB chunks. The finally block closes the stream even when a read
     * throws.
     */
    private static String download(String url) throws IOException {
        InputStream in = new URL(url).openStream();
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 at end of stream, and it may fill fewer than 8192 bytes, so only n
            // bytes are written each time.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the server declares.
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    /**
     * Example: "[[{...},{...}],[]]" yields two lists, the first with two items and the second
     * empty.
     */
    static ArrayList<WallpaperList> parse(String manifest) throws JSONException {
        ArrayList<WallpaperList> lists = new ArrayList<WallpaperList>();
        JSONArray jsonLists = new JSONArray(manifest);
        for (int i = 0; i < jsonLists.length(); i++) {
            JSONArray jsonItems = jsonLists.getJSONArray(i);
            WallpaperList list = new WallpaperList();
            for (int j = 0; j < jsonItems.length(); j++) {
                JSONObject item = jsonItems.getJSONObject(j);
                // getString throws JSONException when any of the four keys is missing.
                list.items.add(new WallpaperItem(item.getString("title"), item.getString("url"), item.getString("thumbUrl"), item.getString("fileName")));
            }
            lists.add(list);
        }
        return lists;
    }
}
