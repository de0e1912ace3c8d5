/*
 * Lets card screens attach a CardAdapter and a tap listener through typed methods. A tap reaches
 * the listener only as a position; the row's view and id are dropped.
 */
package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.list.SilkListView;

/**
 * A SilkListView of cards: a(adapter) shows them, a(listener) gets the position of a tapped card.
 */
public class CardListView extends SilkListView {

    /**
     * The three constructors only forward to SilkListView, so the view can be built in code or
     * inflated from XML, with or without a default style.
     */
    public CardListView(Context context) {
        super(context);
    }

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void a(CardAdapter adapter) {
        setAdapter(adapter);
    }

    public void a(final CardClickListener listener) {
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list calls this only for rows whose adapter isEnabled returns true.
                listener.onCardClick(position);
            }
        });
    }
}
