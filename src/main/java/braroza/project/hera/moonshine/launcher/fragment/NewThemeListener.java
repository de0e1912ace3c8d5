/*
 * Handles a home-screen button. It first hands the ThemeApp tracker a ui_action, button_press,
 * new_theme event, then opens the Play Store page of the app whose package id is stored in the
 * card5_package_name string.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class NewThemeListener implements View.OnClickListener {

    private HomeFragment fragment;

    // Constructor
    NewThemeListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "new_theme", null).a());

        // open the Play Store page of the new theme
        Intent openPlayStoreWishes = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=" + fragment.getString(R.string.card5_package_name)));

        // The target package comes from a string resource, so pointing this button at another app
        // means editing resources, not this class. No app able to view the link leads to a short
        // toast.
        try {
            fragment.startActivity(openPlayStoreWishes);

        } catch (ActivityNotFoundException actEx) {
            Toast.makeText(fragment.getActivity(), "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
        }

    }
}
