/*
 * Handles a home-screen button. It first hands the ThemeApp tracker an event built from ui_action,
 * button_press and get_muzei, then opens a fixed Play Store page through an ACTION_VIEW intent.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class GetMuzeiListener implements View.OnClickListener {

    private HomeFragment fragment;

    // Constructor
    GetMuzeiListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "get_muzei", null).a());

        // open intent for getting Muzei
        Intent openPlayStoreWishes = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.theme"));

        try {
            // startActivity throws ActivityNotFoundException when no installed app can handle the
            // view intent. The catch shows a short toast instead of crashing.
            fragment.startActivity(openPlayStoreWishes);

        } catch (ActivityNotFoundException actEx) {
            Toast.makeText(fragment.getActivity(), "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
        }

    }
}
