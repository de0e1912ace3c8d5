// Stands for the cards library's CardListView: a list of cards shown through the list-animation adapter
// that wraps the card adapter (a.d).
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

import com.nhaarman.listviewanimations.swinginadapters.AnimationAdapter;

import it.gmariotti.cardslib.library.a.d;

public class CardListView extends ListView {

    public CardListView(Context context) {
        super(context);
    }

    public CardListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void a(AnimationAdapter animationAdapter, d adapter) {
        setAdapter(animationAdapter);
    }
}
