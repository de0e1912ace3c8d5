// Stands for the cards library's CardThumbnail: a drawable resource, or the bitmap a custom source (j) gives.
package it.gmariotti.cardslib.library.a;

import android.content.Context;

public class i {
    public int drawable;
    public j source;

    public i(Context context) {
    }

    public i(Context context, byte unused) {
        this(context);
    }

    public void a(int drawable) {
        this.drawable = drawable;
    }

    public void a(j source) {
        this.source = source;
    }
}
