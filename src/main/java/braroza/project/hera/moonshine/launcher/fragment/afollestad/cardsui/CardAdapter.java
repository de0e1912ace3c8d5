package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.adapters.SilkAdapter;

/**
 * Card adapter: one row per card from the given layout, with title (in the accent colour),
 * content, status and image. bindImage(ImageView, card) fills the image; when it returns false the image
 * is hidden. A card can be tapped only while the adapter's cards are clickable and the card is.
 */
public class CardAdapter extends SilkAdapter<Card> {

    private final int layout;
    private int accent;
    private boolean clickable;

    public CardAdapter(Context context, int layout) {
        super(context);
        this.layout = layout;
    }

    public void a(int accent) {
        this.accent = accent;
    }

    public void a(boolean clickable) {
        this.clickable = clickable;
    }

    @Override
    public boolean isEnabled(int position) {
        return clickable && getItem(position).isClickable();
    }

    @Override
    public View bindView(int index, View recycled, Card item) {
        return a(index, recycled, item);
    }

    public View a(int index, View recycled, Card item) {
        View view = recycled;
        if (view == null)
            view = LayoutInflater.from(a()).inflate(layout, null);
        TextView title = (TextView) view.findViewById(R.id.card_title);
        title.setText(item.getTitle());
        title.setTextColor(accent);
        ((TextView) view.findViewById(R.id.card_summary)).setText(item.getContent());
        ((TextView) view.findViewById(R.id.card_status)).setText(item.getStatus());
        ImageView image = (ImageView) view.findViewById(R.id.card_image);
        image.setVisibility(bindImage(image, item) ? View.VISIBLE : View.GONE);
        return view;
    }

    protected boolean bindImage(ImageView view, Card item) {
        return false;
    }
}
