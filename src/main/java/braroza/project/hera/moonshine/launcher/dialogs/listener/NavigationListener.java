package braroza.project.hera.moonshine.launcher.dialogs.listener;

/**
 * What the host activity offers its dialogs: saving the chosen app theme, and the action bar's
 * navigation callback.
 */
public interface NavigationListener {
    void saveThemePosition(int position);

    boolean onNavigationItemSelected(int itemPosition, long itemId);
}
