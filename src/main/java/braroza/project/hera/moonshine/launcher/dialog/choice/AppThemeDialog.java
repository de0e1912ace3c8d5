package braroza.project.hera.moonshine.launcher.dialog.choice;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import braroza.project.hera.moonshine.launcher.R;

/**
 * Single-choice list of the four app themes with the "position" argument checked; a choice goes to
 * the activity's saveThemePosition.
 */
public final class AppThemeDialog extends DialogFragment {

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.settings_app_theme_title)
                .setSingleChoiceItems(R.array.app_theme_names, getArguments().getInt("position"), new AppThemeChoiceListener(this))
                .create();
    }
}
