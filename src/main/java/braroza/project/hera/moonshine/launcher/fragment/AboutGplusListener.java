/*
 * Opens the developer's Google+ posts page when clicked, after passing a "gplus_exampledev"
 * button_press event to ThemeApp.getTracker().
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class AboutGplusListener implements View.OnClickListener {
    private AboutFragment fragment;

    /**
     * Stores the owning fragment so onClick can start the intent through it once the view is
     * clicked.
     */
    AboutGplusListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "gplus_exampledev", null).a());
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("https://plus.google.com/+ExampleAuthor/posts"));
        // open the link
        fragment.startActivity(playStoreIntent);

    }
}
