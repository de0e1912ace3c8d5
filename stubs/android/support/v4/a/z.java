// Stands for the support library's FragmentManager under its scrambled name; wraps android.app.FragmentManager.
package android.support.v4.a;

import android.app.Fragment;
import android.app.FragmentManager;

public class z {
    public final FragmentManager manager;

    z(FragmentManager manager) { this.manager = manager; }

    /** Begins a transaction. */
    public final FragmentTransaction a() { return new FragmentTransaction(manager.beginTransaction()); }

    /** Finds a fragment by tag. */
    public final Fragment a(String tag) { return manager.findFragmentByTag(tag); }
}
