/*
 * Handles taps on the app-theme settings list. Every tap is reported to the tracker, and a tap on
 * row 0 opens AppThemeDialog seeded with the stored theme position.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.dialog.choice.AppThemeDialog;

final class ThemeAppItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    private SettingsFragment fragment;

    ThemeAppItemClickListener(SettingsFragment settingsfragment)
    {
        fragment = settingsfragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // The tracker event is sent before the switch, so taps on any row are counted, not only
        // row 0.
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "change_app_theme", null).a());
        switch(i)
        {
        case 0:
        {
            SettingsFragment settingsfragment = fragment;
            android.support.v4.app.FragmentManager fragmentManager = settingsfragment.getFragmentManager();
            AppThemeDialog dialog = new AppThemeDialog();
            Bundle bundle1 = new Bundle();
            // The dialog's starting selection comes from the private "app_theme" preferences and
            // defaults to 0 when no position has been stored.
            android.content.SharedPreferences sharedpreferences = settingsfragment.getActivity().getSharedPreferences("app_theme", android.content.Context.MODE_PRIVATE);
            bundle1.putInt("position", sharedpreferences.getInt("position", 0));
            dialog.setArguments(bundle1);
            // The dialog is shown through the settings fragment's own manager under the
            // "app_theme_radio" tag.
            dialog.show(fragmentManager, "app_theme_radio");
            break;
        }
        default:
            break;
        }
    }
}
