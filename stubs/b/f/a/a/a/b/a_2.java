// Stands for universal-image-loader's Md5FileNameGenerator, which it extends.
package b.f.a.a.a.b;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

public class a_2 extends Md5FileNameGenerator {
}
