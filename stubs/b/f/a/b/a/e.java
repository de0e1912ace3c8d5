// Stands for universal-image-loader's ImageLoadingProgressListener: a(current, total) bytes.
package b.f.a.b.a;

import android.view.View;

import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;

public interface e extends ImageLoadingProgressListener {

    void a(int current, int total);

    @Override
    default void onProgressUpdate(String imageUri, View view, int current, int total) {
        // Only the byte counts reach a; the uri and view are dropped.
        a(current, total);
    }
}
