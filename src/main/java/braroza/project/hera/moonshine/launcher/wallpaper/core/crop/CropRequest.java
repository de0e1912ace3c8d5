package braroza.project.hera.moonshine.launcher.wallpaper.core.crop;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Starts the crop screen on an image: the crop frame keeps the given aspect ratio, and the cropped
 * image, scaled down to at most the max size, is written to the output and set as the wallpaper.
 */
public class CropRequest {
    private final Intent intent = new Intent();

    public CropRequest(Uri source) {
        intent.setData(source);
    }

    public CropRequest output(Uri output) {
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        return this;
    }

    public CropRequest withAspectRatio(int x, int y) {
        intent.putExtra(CropActivity.EXTRA_ASPECT_X, x).putExtra(CropActivity.EXTRA_ASPECT_Y, y);
        return this;
    }

    public CropRequest withMaxSize(int width, int height) {
        intent.putExtra(CropActivity.EXTRA_MAX_X, width).putExtra(CropActivity.EXTRA_MAX_Y, height);
        return this;
    }

    public void start(Activity activity) {
        activity.startActivity(intent.setClass(activity, CropActivity.class));
    }
}
