package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

// Saves the current wallpaper bitmap and returns the uris of the image and its crop target
final class SaveImageUrisTask extends AsyncTask {
    /**
     * The fragment supplies the directory, bitmap, sizes and callback. It is read on the worker
     * thread in saveImageFiles and on the main thread in the callbacks.
     */
    private WallpaperFullFragment owner;

    SaveImageUrisTask(WallpaperFullFragment owner) {
        super();
        this.owner = owner;
    }

    @Override
    protected final Object doInBackground(Object[] objArray) {
        //initiate save to storage
        return saveImageFiles();
    }

    @Override
    protected final void onPostExecute(Object result) {
        //update saved location
        List uris = (List) result;
        // This runs on the main thread. The list is empty when writing failed, so listeners must
        // check its size before reading index 0 or 1.
        if (this.owner.callback != null) {
            // tell listener
            this.owner.callback.onSaveFinished(uris);
        }
    }

    @Override
    protected final void onPreExecute() {
        //tell we started saving image
        if (this.owner.callback != null) {
            this.owner.callback.onSaveStarted();
        }
    }

    private List saveImageFiles() {
        List<Uri> imageUris = new ArrayList<>();

        try {
            if (!this.owner.wallpaperDir.exists()) {
                //check root directory
                this.owner.wallpaperDir.mkdirs();
            }
            //call wallpaper file
            File file = new File(this.owner.wallpaperDir, new StringBuilder(String.valueOf(this.owner.wallpaper.fileName)).append(".jpg").toString());
            File fileCrop = new File(this.owner.wallpaperDir, new StringBuilder(String.valueOf(this.owner.wallpaper.fileName)).append("_crop.jpg").toString());
            // The crop file is removed only when the main image exists, so a crop file left
            // without its image stays in place.
            if (file.exists()) {
                file.delete();
                fileCrop.delete();
            }

            OutputStream fOut = new FileOutputStream(file);
            try {
                //compress file as JPEG at full quality
                owner.scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
                fOut.flush();
            } finally {
                fOut.close();
            }

            //get uri refer to file
            Uri imageUri = Uri.parse(new StringBuilder("file://").append(file.toString()).toString());
            Uri cropUri = Uri.parse(new StringBuilder("file://").append(fileCrop.toString()).toString());

            String widthCrop = String.valueOf(owner.scaledWidth);
            String heightCrop = String.valueOf(owner.scaledHeight);

            //add to list
            imageUris.add(0, imageUri);
            // Listeners rely on this order: index 0 is the saved image and index 1 is the crop
            // target.
            imageUris.add(1, cropUri);

            //store the dimensions for the crop
            android.support.v4.d.a_2.p = owner.scaledHeight;
            // These are set only after the file is written, so after a failure the previous values
            // remain.
            android.support.v4.d.a_2.q = owner.scaledWidth;

        } catch (IOException e) {
            //notify we got a problem, on the main thread
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // A toast must be shown on the main thread, and this code runs inside
                    // doInBackground.
                    Toast.makeText(owner.activity, "Something Went Wrong, Please Try Again!", Toast.LENGTH_SHORT).show();
                }
            });
            //print trace
            e.printStackTrace();

            b.a.a.d.a(e);
        }
        //return all
        return imageUris;
    }
}
