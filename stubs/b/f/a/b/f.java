// Stands for universal-image-loader's ImageLoader singleton (getInstance); its members are in d.
package b.f.a.b;

public class f extends d {
    private static volatile f instance;

    protected f() {
    }

    public static f a() {
        if (instance == null) {
            synchronized (f.class) {
                if (instance == null) {
                    instance = new f();
                }
            }
        }
        return instance;
    }
}
