/*
 * Binds card items into views inflated from the fragment_launcher_cards layout. Generic binding is
 * passed to the superclass, and each card's image view gets its drawable from the item.
 */
package braroza.project.hera.moonshine.launcher.fragment.cards;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.Card;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.CardAdapter;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.images.ImageCache;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.image.SilkImageView;

public final class LauncherCardView extends CardAdapter {

    @Override
    public final View bindView(int position, View convertView, Card item) {
        // Hands the same position, recycled view and card straight to the superclass's a.
        return super.a(position, convertView, item);
    }

    // Shows the item's drawable in the card's image view
    @Override
    protected final boolean bindImage(ImageView view, Card item) {
        // The image view must be a SilkImageView, or the cast below throws ClassCastException. c()
        // is called on the item before j() is read.
        Card img1 = item;
        img1.c();
        ((SilkImageView)view).setImageDrawable(img1.j());
        return true;
	}
    
    public LauncherCardView(Context context) {
    	super(context, R.layout.fragment_launcher_cards);
    	a(android.support.v4.d.a_2.i(a()));
    	new ImageCache(context);
    }
    
}
