package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

/**
 * Silk ImageView. Use this class in place of the standard ImageView; it logs under its own tag
 * and loaded bitmaps pass through processBitmap.
 */
public class SilkImageView extends ImageView {

    public SilkImageView(Context context) {
        super(context);
    }

    public SilkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SilkImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void log(String message) {
        Log.d("SilkImageView", message);
    }

    /**
     * Loaded bitmaps are shown as they come, so the transform hands back the same bitmap.
     */
    static Bitmap processBitmap(Bitmap bitmap) {
        return bitmap;
    }
}
