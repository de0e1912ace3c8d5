// Stands for the analytics library's MapBuilder (Google Analytics v3 shape, not served): builds the field
// map of an event or a screen view hit.
package b.b.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class M {
    private final Map<String, String> fields = new HashMap<String, String>();

    /** An event hit. */
    public static M a(String category, String action, String label, Long value) {
        return new M().a("&t", "event").a("&ec", category).a("&ea", action).a("&el", label)
                .a("&ev", value == null ? null : value.toString());
    }

    /** A screen view hit; the screen name goes under "&cd". */
    public static M b() {
        return new M().a("&t", "appview");
    }

    public M a(String key, String value) {
        fields.put(key, value);
        return this;
    }

    public Map<String, String> a() {
        return new HashMap<String, String>(fields);
    }
}
