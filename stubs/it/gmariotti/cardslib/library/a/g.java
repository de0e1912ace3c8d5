// Stands for the cards library's CardExpand: the area under a card that its header's button shows and hides.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;

public class g {
    private final Context context;
    /** Layout inflated into the card's expand area; read by view.CardView. */
    public final int layout;

    public g(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    public Context h() {
        return context;
    }

    /** Binds the inflated expand area. */
    public void a(View view) {
    }
}
