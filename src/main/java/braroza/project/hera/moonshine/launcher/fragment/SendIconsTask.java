/*
 * Runs an icon request across two threads. onPreExecute calls callbacks.onReady. doInBackground
 * runs IconRequestRunner, renders each selected IconInfo into a PNG in the static filesFolder,
 * zips that folder and returns the request text. onPostExecute passes that text to
 * callbacks.appendTo. The callbacks are checked for null at each main-thread step, so a fragment
 * with none still does the file work.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;

import braroza.project.hera.moonshine.launcher.util.IconInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Sends an icon request: posts every launcher app, writes the selected apps' icons as PNG files,
 * zips them to iconRequestFolder/DEVICE-RELEASE.zip and hands the mail text to the callbacks.
 */
final class SendIconsTask extends AsyncTask {

    private IconRequestFragment fragment;

    SendIconsTask(IconRequestFragment fragment, byte unused) {
        this.fragment = fragment;
    }

    @Override
    protected final void onPreExecute() {
        if (fragment.callbacks != null) {
            fragment.callbacks.onReady();
        }
    }

    @Override
    protected final Object doInBackground(Object[] params) {
        // The runner runs on this background thread and finishes before any icon file is written.
        new IconRequestRunner(fragment).run();

        // Icons of an earlier request are dropped so the zip holds only this selection.
        File files = new File(IconRequestFragment.filesFolder);
        IconRequestFragment.deleteRecursive(files);
        files.mkdirs();

        StringBuilder text = new StringBuilder();
        for (Object item : fragment.selectedItems) {
            IconInfo info = (IconInfo) item;
            // Unselected entries in selectedItems get neither a text line nor a PNG.
            if (!info.isSelected()) {
                continue;
            }
            // An app labelled Clock, package org.example.clock, class org.example.clock.Main adds
            // the line "Clock: org.example.clock/org.example.clock.Main".
            text.append(info.getLabel()).append(": ").append(info.getPackageName()).append("/").append(info.getClassName()).append("\n");
            Drawable icon = info.getIconResource();
            // The drawable must report a positive intrinsic width and height, since createBitmap
            // rejects zero or negative sizes.
            Bitmap bitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(), icon.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds match the bitmap, so draw scales the icon to fill all of it.
            icon.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            icon.draw(canvas);
            try {
                // Files are named by class name, so two apps with the same class name leave only
                // the later PNG.
                FileOutputStream out = new FileOutputStream(new File(files, info.getClassName() + ".png"));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.close();
            } catch (IOException e) {
                // A failed write does not stop the loop. The zip simply lacks that icon.
                b.a.a.d.a(e);
            }
        }

        // On a device named generic running release 4.4, the archive is
        // iconRequestFolder/generic-4.4.zip.
        IconRequestFragment.zipFolder(IconRequestFragment.filesFolder, false,
                IconRequestFragment.iconRequestFolder + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        return text;
    }

    @Override
    protected final void onPostExecute(Object text) {
        if (fragment.callbacks != null) {
            fragment.callbacks.appendTo((StringBuilder) text);
        }
    }
}
