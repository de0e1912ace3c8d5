// Stands for the cards library's Card (cardslib, not served): a card with an optional header, thumbnail,
// inner layout and expand area, shown by view.CardView; swipeable cards are dismissed in a d list.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class a_2 {
    public Context e;
    /** Inner layout inflated beside the thumbnail, 0 for none; read by view.CardView. */
    public final int innerLayout;
    public h header;
    public i thumbnail;
    public g expand;
    boolean swipeable;
    b_2 swipeListener;
    c undoListener;
    private String id;

    public a_2(Context context) {
        this(context, 0);
    }

    public a_2(Context context, int innerLayout) {
        this.e = context;
        this.innerLayout = innerLayout;
    }

    public Context h() {
        return e;
    }

    public void a(String id) {
        this.id = id;
    }

    public String n() {
        return id;
    }

    public void a(h header) {
        this.header = header;
    }

    public void a(i thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void a(g expand) {
        this.expand = expand;
    }

    public void a(boolean swipeable) {
        this.swipeable = swipeable;
    }

    public void a(b_2 listener) {
        this.swipeListener = listener;
    }

    public void a(c listener) {
        this.undoListener = listener;
    }

    /** Binds the inner layout: parent is the frame holding it, inner the inflated view (null without one). */
    public void a(ViewGroup parent, View inner) {
    }
}
