// Stands for the cards library's CardArrayAdapter: one view.CardView row a card. A swipeable card is
// dismissed by a sideways swipe on its row (its swipe listener is called); with undo on, its row turns into
// an Undo control until the next dismissal, and Undo brings it back and calls its undo listener.
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import braroza.project.hera.moonshine.launcher.R;

import it.gmariotti.cardslib.library.view.CardView;

import java.util.List;

public class d extends BaseAdapter {
    private final Context context;
    private final List cards;
    private boolean undo;
    /** The last card swiped away while undo is on; it keeps its place, shown as the Undo row. */
    private a_2 dismissed;

    public d(Context context, List cards) {
        this.context = context;
        this.cards = cards;
    }

    public void a(boolean undo) {
        this.undo = undo;
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public Object getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        a_2 card = (a_2) cards.get(position);
        if (card == dismissed) {
            View row = LayoutInflater.from(context).inflate(R.layout.cards_undo, parent, false);
            row.findViewById(R.id.cards_undo_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    restore();
                }
            });
            return row;
        }
        CardView view = convertView instanceof CardView ? (CardView) convertView : new CardView(context);
        view.setTranslationX(0);
        view.a(card);
        view.setOnTouchListener(card.swipeable ? new Swipe(card) : null);
        return view;
    }

    private void dismiss(a_2 card) {
        if (dismissed != null) {
            cards.remove(dismissed);
        }
        if (undo) {
            dismissed = card;
        } else {
            cards.remove(card);
        }
        notifyDataSetChanged();
        if (card.swipeListener != null) {
            card.swipeListener.a(card);
        }
    }

    private void restore() {
        a_2 card = dismissed;
        dismissed = null;
        notifyDataSetChanged();
        if (card.undoListener != null) {
            card.undoListener.a(card);
        }
    }

    /** Follows a sideways drag on a row; past a third of its width the card is dismissed. */
    private final class Swipe implements View.OnTouchListener {
        private final a_2 card;
        private float downX;
        private float downY;
        private boolean swiping;

        Swipe(a_2 card) {
            this.card = card;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float dx = event.getRawX() - downX;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = event.getRawX();
                    downY = event.getRawY();
                    swiping = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!swiping && Math.abs(dx) > ViewConfiguration.get(context).getScaledTouchSlop()
                            && Math.abs(dx) > Math.abs(event.getRawY() - downY)) {
                        swiping = true;
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    if (swiping) {
                        v.setTranslationX(dx);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    v.setTranslationX(0);
                    if (swiping && Math.abs(dx) > v.getWidth() / 3f) {
                        dismiss(card);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    v.setTranslationX(0);
                    return true;
                default:
                    return false;
            }
        }
    }
}
