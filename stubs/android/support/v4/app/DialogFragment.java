// Stands for the support library's DialogFragment, whose callers use scrambled members on its real name;
// extends android.app.DialogFragment.
package android.support.v4.app;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.a.z;

public class DialogFragment extends android.app.DialogFragment {

    /** Shows the dialog in the manager under tag. */
    public final void a(z manager, String tag) { show(manager.manager, tag); }

    /** The dialog. */
    public final Dialog b() { return getDialog(); }

    /** Sets the arguments. */
    public final void f(Bundle args) { setArguments(args); }
}
