// Stands for universal-image-loader's ImageSize, which it extends.
package b.f.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageSize;

public class f extends ImageSize {

    public f(int width, int height) {
        super(width, height);
    }
}
