// Stands for the support library's FragmentActivity under its scrambled name; a plain android.app.Activity
// whose fragment manager is the framework one.
package android.support.v4.a;

import android.app.Activity;

public class t extends Activity {

    /** The fragment manager (callable from a field initializer: the framework's exists by then). */
    public final z c() { return new z(getFragmentManager()); }
}
