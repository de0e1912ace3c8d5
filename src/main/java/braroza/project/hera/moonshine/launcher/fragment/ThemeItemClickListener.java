/*
 * Handles taps on the theme settings list. Each tap is reported to the tracker under a changelog
 * action, and only row 0 shows ChangelogDialog.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;
import android.widget.AdapterView;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.dialog.ChangelogDialog;

final class ThemeItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    private SettingsFragment fragment;

    ThemeItemClickListener(SettingsFragment settingsfragment)
    {
        fragment = settingsfragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "changlog_dialog_from_settings", null).a());
        // getFragmentManager returns the manager that the settings fragment belongs to, so the
        // dialog is shown there.
        android.support.v4.app.FragmentManager fragmentManager = fragment.getFragmentManager();
        switch(i)
        {
        case 0:
            (new ChangelogDialog()).show(fragmentManager, "Dialog");
            break;
        default:
            break;
        }
    }
}
