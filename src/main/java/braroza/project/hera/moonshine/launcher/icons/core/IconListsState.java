package braroza.project.hera.moonshine.launcher.icons.core;

/**
 * The "icon lists changed" flag: IconPack sets it when loading ends, and the Icons screen clears it
 * when it rebuilds its pages.
 */
public class IconListsState {
    public static boolean changed;
}
