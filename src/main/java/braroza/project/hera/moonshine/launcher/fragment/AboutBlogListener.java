/*
 * Opens the developer blog in an outside app when the wired view is clicked, after passing a
 * "visit_exampledev_blog" button_press event to the object returned by ThemeApp.getTracker().
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class AboutBlogListener implements View.OnClickListener {
    private AboutFragment fragment;

    AboutBlogListener(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override
    public final void onClick(View view) {
        // The event is sent before the intent is built, so the click is recorded even if
        // startActivity then fails.
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "visit_exampledev_blog", null).a());

        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW)
                .setData(Uri.parse("http://examplestudio.example/"));
        // open the link
        fragment.startActivity(playStoreIntent);
    }
}
