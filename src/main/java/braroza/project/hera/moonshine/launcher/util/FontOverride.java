package braroza.project.hera.moonshine.launcher.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Swaps one of Typeface's static defaults (DEFAULT, SANS_SERIF, ...) for a font from the assets, so
 * views that use that default draw with it. Where the runtime refuses the write, the default stays.
 */
public final class FontOverride {

    private FontOverride() {
    }

    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        final Typeface font = Typeface.createFromAsset(context.getAssets(), fontAssetName);
        try {
            final Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, font);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            Log.w("FontOverride", "Typeface." + staticTypefaceFieldName + " kept: " + e);
        }
    }
}
