package braroza.project.hera.moonshine.launcher.dialog.choice;

import android.content.DialogInterface;

import braroza.project.hera.moonshine.launcher.dialogs.listener.NavigationListener;

/**
 * Closes the theme dialog and hands the chosen row to the hosting activity, which must implement
 * NavigationListener.
 */
final class AppThemeChoiceListener implements DialogInterface.OnClickListener {

    private AppThemeDialog dialog;

    AppThemeChoiceListener(AppThemeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        NavigationListener listener = (NavigationListener) dialog.getActivity();
        dialog.dismiss();
        listener.saveThemePosition(which);
    }
}
