/*
 * Opens the store's developer page when clicked, after passing a "visit_exampledev_playstore"
 * button_press event to ThemeApp.getTracker().
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class AboutPlayStoreListener implements View.OnClickListener {
    private AboutFragment fragment;

    AboutPlayStoreListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "visit_exampledev_playstore", null).a());
        // The id query value is the authorName string resource appended as it stands, so the page
        // shown depends on that resource's text; getString also needs the fragment attached.
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + fragment.getString(R.string.authorName)));
        // open the link
        fragment.startActivity(playStoreIntent);
    }
}
