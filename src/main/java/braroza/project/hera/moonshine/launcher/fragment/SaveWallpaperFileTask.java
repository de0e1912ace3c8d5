package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves the wallpaper loaded from its url at the maximum size set in resources. It does not use
 * the on-screen scaled bitmap, and the resulting file goes to the callback.
 */
final class SaveWallpaperFileTask extends AsyncTask {
    private WallpaperFullFragment owner;

    SaveWallpaperFileTask(WallpaperFullFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] objArray) {
        return saveWallpaperFile();
    }

    @Override
    protected final void onPostExecute(Object result) {
        // null when the wallpaper could not be written.
        File file = (File) result;

        if (this.owner.callback != null) {
            this.owner.callback.onWallpaperSaved(file);
        }
    }

    @Override
    protected final void onPreExecute() {
        //fire method from interface
        if (this.owner.callback != null) {
            this.owner.callback.onWallpaperSaveStarted();
        }
    }

    private File saveWallpaperFile() {
        //set target sdcard parent directory if not exist
        if (!this.owner.wallpaperDir.exists()) {
            //make sure we got it
            this.owner.wallpaperDir.mkdirs();
        }

        //set filename and extension
        File file = new File(this.owner.wallpaperDir, new StringBuilder().append(this.owner.wallpaper.fileName).append(".jpg").toString());
        //if exist, delete previous
        if (file.exists()) {
            //delete previous if it's already exist
            file.delete();
        }

        //start try catching
        try {
            String.valueOf(this.owner.scaledWidth);
            String.valueOf(this.owner.scaledHeight);

            //load the wallpaper at the maximum size and save it compressed
            OutputStream fOut = new FileOutputStream(file);
            try {
                ThemeApp.getImageLoader();
                String url = owner.wallpaper.url;
                // The loader scales the image to wall_max_width and wall_max_height. If it returns
                // null, compress throws and the NullPointerException catch handles it.
                Bitmap scaledBitmapForSaving = ThemeApp.getImageLoader().a(owner.wallpaper.url,
                        new b.f.a.b.a.f(owner.getResources().getInteger(R.integer.wall_max_width),
                                owner.getResources().getInteger(R.integer.wall_max_height)));
                scaledBitmapForSaving.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

        } catch (FileNotFoundException e) {
            //notify we got a problem
            e.printStackTrace();
            b.a.a.d.a(e);
            return null;
        } catch (IOException e) {
            //notify we got a problem
            e.printStackTrace();
            b.a.a.d.a(e);
            file.delete();
            return null;
        } catch (NullPointerException e) {
            //notify we got a problem
            e.printStackTrace();
            b.a.a.d.a(e);
            file.delete();
            return null;
        }

        // On API 18 and lower, a media-mounted broadcast for the directory makes the media scanner
        // pick up the new file. Later versions reject this broadcast from apps, so it is only sent
        // on older ones.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //check OS for compatibility
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_MOUNTED,
                    Uri.parse(new StringBuilder("file://").append(this.owner.wallpaperDir.toString()).toString()));
            this.owner.activity.sendBroadcast(mediaScanIntent);
        }

        return file;
    }

}
