package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images;

import android.graphics.Bitmap;

/**
 * Image loader callbacks: a fallback bitmap for a key, and a transform applied to loaded bitmaps.
 */
public interface ImageListener {

    void onImageFallback(String key, Bitmap bmp);

    Bitmap transformBitmap(Bitmap from);
}
