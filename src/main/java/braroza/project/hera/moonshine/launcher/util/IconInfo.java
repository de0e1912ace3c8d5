package braroza.project.hera.moonshine.launcher.util;

import android.graphics.drawable.Drawable;

/**
 * One launchable app for the icon request: its label, package, activity class and launcher icon,
 * and whether it is still selected for sending.
 */
public final class IconInfo {

    private String label;
    private String packageName;
    private String className;
    private Drawable iconResource;
    private boolean selected;

    public IconInfo(String label, String packageName, String className, Drawable iconResource, boolean selected) {
        this.label = label;
        this.packageName = packageName;
        this.className = className;
        this.iconResource = iconResource;
        this.selected = selected;
    }

    public final String getLabel() {
        return label;
    }

    public final String getPackageName() {
        return packageName;
    }

    public final String getClassName() {
        return className;
    }

    public final Drawable getIconResource() {
        return iconResource;
    }

    public final boolean isSelected() {
        return selected;
    }

    public final void setSelected(boolean selected) {
        this.selected = selected;
    }
}
