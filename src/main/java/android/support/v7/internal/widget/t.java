package android.support.v7.internal.widget;

/**
 * The "icon lists changed" flag: IconPack sets b when loading ends, and the Icons screen clears it
 * when it rebuilds its pages.
 */
public class t {
    public static boolean b;
}
