// Stands for the cards library's CardHeader: the header's own layout, plus an expand button when a(true).
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;

public class h {
    private final Context context;
    /** Layout inflated into the card's header; read by view.CardView. */
    public final int layout;
    public boolean expandButton;

    public h(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public Context h() {
        return context;
    }

    public void a(boolean shown) {
        this.expandButton = shown;
    }

    /** Binds the inflated header layout. */
    public void a(View view) {
    }
}
