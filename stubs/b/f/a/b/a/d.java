// Stands for universal-image-loader's SimpleImageLoadingListener, which it extends: a() started, b() failed,
// a(Bitmap) complete.
package b.f.a.b.a;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class d extends SimpleImageLoadingListener {

    public void a() {
    }

    public void b() {
    }

    public void a(Bitmap bitmap) {
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        a();
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        b();
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // Only the bitmap reaches a(Bitmap); the image uri and the view are dropped here.
        a(loadedImage);
    }
}
