// Stands for the cards library's CardView: a(card) shows one card (layout cards_card): its header with the
// expand button, its thumbnail, its inner layout and its expand area, hidden until the button toggles it.
package it.gmariotti.cardslib.library.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import braroza.project.hera.moonshine.launcher.R;

import it.gmariotti.cardslib.library.a.a_2;
import it.gmariotti.cardslib.library.a.g;
import it.gmariotti.cardslib.library.a.h;
import it.gmariotti.cardslib.library.a.i;

public class CardView extends LinearLayout {

    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackgroundResource(R.drawable.cards_background);
    }

    public void a(a_2 card) {
        removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.cards_card, this, true);

        h header = card.header;
        if (header != null) {
            findViewById(R.id.cards_header).setVisibility(VISIBLE);
            header.a(inflateInto(inflater, header.layout, R.id.cards_header_frame));
            ImageButton button = (ImageButton) findViewById(R.id.cards_header_expand_button);
            button.setVisibility(header.expandButton ? VISIBLE : GONE);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    View area = findViewById(R.id.cards_expand_frame);
                    // The expand area shows or hides at once here, where the library's CardView
                    // animates expanding and collapsing.
                    boolean open = area.getVisibility() != VISIBLE;
                    area.setVisibility(open ? VISIBLE : GONE);
                    ((ImageButton) v).setImageResource(open ? android.R.drawable.arrow_up_float
                            : android.R.drawable.arrow_down_float);
                }
            });
        }

        i thumbnail = card.thumbnail;
        if (thumbnail != null) {
            ImageView image = (ImageView) findViewById(R.id.cards_thumbnail);
            // The custom source's bitmap is fetched right here, on the calling thread and
            // uncached, where the library's thumbnail view loads it in a background task.
            Bitmap bitmap = thumbnail.source != null ? thumbnail.source.b() : null;
            if (bitmap != null) {
                image.setImageBitmap(bitmap);
            } else if (thumbnail.drawable != 0) {
                image.setImageResource(thumbnail.drawable);
            }
            image.setVisibility(bitmap != null || thumbnail.drawable != 0 ? VISIBLE : GONE);
        }

        card.a((ViewGroup) findViewById(R.id.cards_inner_frame),
                inflateInto(inflater, card.innerLayout, R.id.cards_inner_frame));

        g expand = card.expand;
        if (expand != null) {
            expand.a(inflateInto(inflater, expand.layout, R.id.cards_expand_frame));
        }
    }

    /** Inflates layout into the frame with that id and returns it; null for layout 0. */
    private View inflateInto(LayoutInflater inflater, int layout, int frameId) {
        if (layout == 0) {
            return null;
        }
        ViewGroup frame = (ViewGroup) findViewById(frameId);
        View view = inflater.inflate(layout, frame, false);
        frame.addView(view);
        return view;
    }
}
