// Stands for the analytics library's Tracker (Google Analytics v3 shape, not served): a(Map) sends a hit,
// tagged with the tracker's id, to the I stand-in that logs it.
package b.b.a.a.a;

import java.util.HashMap;
import java.util.Map;

public final class U {
    private final I analytics;
    private final String id;

    U(I analytics, String id) {
        this.analytics = analytics;
        this.id = id;
    }

    public void a(Map<String, String> params) {
        Map<String, String> hit = new HashMap<String, String>(params);
        hit.put("&tid", id);
        analytics.send(hit);
    }
}
