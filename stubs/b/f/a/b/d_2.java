// Stands for universal-image-loader's DisplayImageOptions (final there, so held here), built by e_2.
package b.f.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public final class d_2 {
    final DisplayImageOptions options;

    d_2(DisplayImageOptions options) {
        this.options = options;
    }
}
