package braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One card: title, content and status text, a drawable and whether it may be tapped. The drawable
 * is named by setThumbnail(Context, int) and loaded by c(), so j() is null until c() has run.
 */
public class Card {

    private final String title;
    private final String content;
    private final String status;
    private Context context;
    private int drawableRes;
    private Drawable drawable;
    private boolean clickable;

    public Card(String title, String content, String status) {
        this.title = title;
        this.content = content;
        this.status = status;
    }

    public Card setThumbnail(Context context, int drawableRes) {
        this.context = context;
        this.drawableRes = drawableRes;
        return this;
    }

    public Card setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /**
     * Loads the named drawable, once.
     */
    public void c() {
        if (drawable == null && drawableRes != 0)
            drawable = context.getResources().getDrawable(drawableRes);
    }

    public Drawable j() {
        return drawable;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }

    public boolean isClickable() {
        return clickable;
    }
}
