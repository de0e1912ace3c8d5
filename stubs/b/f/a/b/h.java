// Stands for universal-image-loader's ImageLoaderConfiguration.Builder, which it extends.
package b.f.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class h extends ImageLoaderConfiguration.Builder {

    public h(Context context) {
        super(context);
    }

    /** threadPoolSize */
    public h a(int threads) {
        threadPoolSize(threads);
        return this;
    }

    /** threadPriority */
    public h b(int priority) {
        threadPriority(priority);
        return this;
    }

    /** memoryCacheSizePercentage (the callers' one more int setting; picked as the memory cache share) */
    public h c(int percentage) {
        memoryCacheSizePercentage(percentage);
        return this;
    }

    /** diskCache */
    public h a(b.f.a.a.a.a.c diskCache) {
        diskCache(diskCache);
        return this;
    }

    /** diskCacheFileNameGenerator */
    public h a(b.f.a.a.a.b.a_2 generator) {
        diskCacheFileNameGenerator(generator);
        return this;
    }

    /** defaultDisplayImageOptions */
    public h a(d_2 options) {
        defaultDisplayImageOptions(options.options);
        return this;
    }

    public ImageLoaderConfiguration a() {
        return build();
    }
}
