// Stands for universal-image-loader's MemoryCache shape (keys and values as Object): f() clear, a(key) get,
// b(key) remove, g() keys, a(key, value) put. SectionItem implements it.
package b.f.a.a.b;

import java.util.Collection;

public interface a_2 {

    void f();

    Object a(Object key);

    void b(Object key);

    Collection g();

    boolean a(Object key, Object value);
}
