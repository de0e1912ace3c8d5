/*
 * Turns one IconRequestCard's package into a card thumbnail. a() returns the card's package name,
 * and b() fetches that package's application icon as a Bitmap, or returns null when no package has
 * that name.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

final class AppIconProvider implements it.gmariotti.cardslib.library.a.j {
    private IconRequestCard card;

    AppIconProvider(IconRequestCard card) {
        this.card = card;
    }

    @Override
    public final String a() {
        return card.packageName;
    }

    @Override
    public final Bitmap b() {
        PackageManager mPackageManager = card.e.getPackageManager();
        Bitmap mBitmap;
        Drawable icon;
        try {
            icon = mPackageManager.getApplicationIcon(card.packageName);
            // A BitmapDrawable already holds a bitmap, so that bitmap is used directly. Any other
            // drawable type is painted at its intrinsic width and height onto a new ARGB_8888
            // bitmap.
            if (icon instanceof BitmapDrawable) {
                mBitmap = ((BitmapDrawable) icon)
                        .getBitmap();
            } else {
                // Create bitmap and canvas to draw to
                mBitmap = Bitmap.createBitmap(icon.getIntrinsicWidth(),
                        icon.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(mBitmap);
                // Update drawable bounds and draw to canvas
                icon.setBounds(0, 0, canvas.getWidth(),
                        canvas.getHeight());
                // The bounds set just above must cover the canvas before drawing. A drawable's
                // default bounds are empty, so it would otherwise paint nothing.
                icon.draw(canvas);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package ends here, and the null is what b() hands back.
            mBitmap = null;
        }
        return mBitmap;
    }
}
