// Stands for the analytics library's service manager (Google Analytics v3 GAServiceManager, not served).
// The I stand-in dispatches nothing, so the period is only kept.
package b.b.a.a.a;

public final class p {
    private static final p instance = new p();

    private int dispatchPeriod;

    public static p a() {
        return instance;
    }

    /** Local dispatch period in seconds. */
    public synchronized void a(int seconds) {
        dispatchPeriod = seconds;
    }
}
