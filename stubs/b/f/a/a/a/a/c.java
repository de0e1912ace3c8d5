// Stands for universal-image-loader's UnlimitedDiskCache, which it extends.
package b.f.a.a.a.a;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

public class c extends UnlimitedDiskCache {

    public c(File cacheDir) {
        super(cacheDir);
    }
}
