// Stands for the cards library's CardThumbnail.CustomSource: a tag and the bitmap to show as thumbnail.
package it.gmariotti.cardslib.library.a;

import android.graphics.Bitmap;

public interface j {
    String a();

    Bitmap b();
}
