// Stands for the support library's ListFragment under its scrambled name (over q, so over android.app.Fragment).
package android.support.v4.a;

import android.widget.ListAdapter;
import android.widget.ListView;

public class K extends q {

    /** Sets the adapter of the list in the fragment's view. */
    public final void a(ListAdapter adapter) { b().setAdapter(adapter); }

    /** The list view with id android:id/list in the fragment's view. */
    public final ListView b() { return (ListView) p().findViewById(android.R.id.list); }
}
