// Stands for the analytics library's entry object (Google Analytics v3 GoogleAnalytics, not served): a plain
// stand-in with no network that logs every hit its trackers are sent, and none once opted out.
package b.b.a.a.a;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class I {
    private static I instance;

    private final Context app;
    private final Map<String, U> trackers = new HashMap<String, U>();
    private final Logger logger = new Logger();
    private boolean dryRun;
    private boolean optOut;

    private I(Context app) {
        this.app = app;
    }

    /** One instance for the application the context belongs to. */
    public static synchronized I a(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.app != app) {
            instance = new I(app);
        }
        return instance;
    }

    /** The tracker of that name, made on first use for the given tracking id. */
    public synchronized U a(String name, String id) {
        U tracker = trackers.get(name);
        if (tracker == null) {
            tracker = new U(this, id);
            trackers.put(name, tracker);
        }
        return tracker;
    }

    public Logger d() {
        return logger;
    }

    /** Dry run: nothing is dispatched anywhere (this stand-in never dispatches); hits are still logged. */
    public void a(boolean dryRun) {
        this.dryRun = dryRun;
    }

    /** App-level opt out: while true, hits are dropped. */
    public synchronized void b(boolean optOut) {
        this.optOut = optOut;
    }

    synchronized void send(Map<String, String> hit) {
        if (optOut) {
            return;
        }
        if (logger.level == L.INFO) {
            Log.i("Analytics", (dryRun ? "dry run hit " : "hit ") + hit);
        }
    }

    /** The library's logger: a(L) sets the level hits are logged at. */
    public static final class Logger {
        private L level;

        public void a(L level) {
            this.level = level;
        }
    }
}
