// Stands for universal-image-loader's ImageLoader (callers hold it under this name and as f): hands on to
// com.nostra13.universalimageloader.core.ImageLoader, which it extends.
package b.f.a.b;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class d extends ImageLoader {

    protected d() {
    }

    /** init */
    public void a(ImageLoaderConfiguration configuration) {
        init(configuration);
    }

    /** isInited */
    public boolean b() {
        return isInited();
    }

    /** clearMemoryCache */
    public void c() {
        clearMemoryCache();
    }

    /** clearDiskCache */
    public void d() {
        clearDiskCache();
    }

    /** loadImageSync at the given size */
    public Bitmap a(String uri, b.f.a.b.a.f targetSize) {
        return loadImageSync(uri, targetSize);
    }

    /** displayImage */
    public void a(String uri, ImageView imageView, d_2 options, b.f.a.b.a.d listener, b.f.a.b.a.e progressListener) {
        displayImage(uri, imageView, options.options, listener, progressListener);
    }
}
