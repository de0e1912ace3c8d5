/*
 * Connects image loading callbacks to a SilkImageView: a fallback bitmap is set on the view and
 * logged, and transformBitmap hands each bitmap to the static SilkImageView.processBitmap and
 * returns its result.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image;

import android.graphics.Bitmap;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.ImageListener;

final class ImageFallbackListener implements ImageListener {

    private SilkImageView imageView;

    ImageFallbackListener(SilkImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public final void onImageFallback(String key, Bitmap bmp) {
        imageView.setImageBitmap(bmp);
        imageView.log("Fallback image set to view.");
    }

    @Override
    public final Bitmap transformBitmap(Bitmap from) {
        return SilkImageView.processBitmap(from);
    }
}
