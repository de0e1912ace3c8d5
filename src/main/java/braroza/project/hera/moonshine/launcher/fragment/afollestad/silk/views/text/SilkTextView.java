package braroza.project.hera.moonshine.launcher.fragment.afollestad.silk.views.text;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Silk TextView. Use this class in place of the standard TextView.
 * The main difference is that this TextView applies a custom font.
 */
public class SilkTextView extends TextView {

    public SilkTextView(Context context) {
        super(context);
        applyTypeface(context);
    }

    public SilkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTypeface(context);
    }

    public SilkTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyTypeface(context);
    }

    /**
     * Each constructor loads Roboto-Light.ttf from the app's assets. createFromAsset throws when
     * the file is missing; it is rethrown with a hint and the original message, but not the
     * original cause.
     */
    private void applyTypeface(Context context) {
        try {
            setTypeface(Typeface.createFromAsset(context.getAssets(), "Roboto-Light.ttf"));
        } catch (RuntimeException e) {
            throw new RuntimeException("Make sure you copied the 'assets' folder from Silk to your own project; " + e.getMessage());
        }
    }
}
