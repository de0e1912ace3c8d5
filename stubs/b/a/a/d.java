// Stands for the crash reporter (Crashlytics shape, not served): a stand-in that logs what it is given.
package b.a.a;

import android.content.Context;
import android.util.Log;

public final class d {
    private static final String TAG = "CrashReporter";

    /** Start. */
    public static void a(Context context) {
        Log.i(TAG, "started for " + context.getPackageName());
    }

    /** Report a caught exception. */
    public static void a(Throwable throwable) {
        Log.e(TAG, "caught", throwable);
    }
}
