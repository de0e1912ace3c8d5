// Stands for the support library's FragmentTransaction (unnamed by its callers, returned by z.a());
// wraps android.app.FragmentTransaction.
package android.support.v4.a;

public class FragmentTransaction {
    private final android.app.FragmentTransaction transaction;

    FragmentTransaction(android.app.FragmentTransaction transaction) { this.transaction = transaction; }

    /** Replaces the fragment in the container. */
    public final FragmentTransaction b(int containerId, q fragment, String tag) {
        transaction.replace(containerId, fragment, tag);
        return this;
    }

    /** Commits. */
    public final int a() { return transaction.commit(); }

    /** Commits, allowing state loss. */
    public final int b() { return transaction.commitAllowingStateLoss(); }
}
