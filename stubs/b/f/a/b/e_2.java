// Stands for universal-image-loader's DisplayImageOptions.Builder, which it extends.
package b.f.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Setters pass their argument to the inherited builder and return this; a() wraps build()'s
 * options in d_2.
 */
public class e_2 extends DisplayImageOptions.Builder {

    /** resetViewBeforeLoading */
    public e_2 a(boolean reset) {
        resetViewBeforeLoading(reset);
        return this;
    }

    /** cacheInMemory */
    public e_2 b(boolean cache) {
        cacheInMemory(cache);
        return this;
    }

    /** cacheOnDisk */
    public e_2 c(boolean cache) {
        cacheOnDisk(cache);
        return this;
    }

    /** considerExifParams */
    public e_2 d(boolean consider) {
        considerExifParams(consider);
        return this;
    }

    /** bitmapConfig */
    public e_2 a(Bitmap.Config config) {
        bitmapConfig(config);
        return this;
    }

    /** showImageOnLoading */
    public e_2 a(int drawable) {
        showImageOnLoading(drawable);
        return this;
    }

    /** showImageOnFail */
    public e_2 b(int drawable) {
        showImageOnFail(drawable);
        return this;
    }

    public d_2 a() {
        return new d_2(build());
    }
}
