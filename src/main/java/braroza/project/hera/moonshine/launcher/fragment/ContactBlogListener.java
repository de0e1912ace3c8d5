/*
 * Opens the blog page named by the app_blog string resource when clicked, after passing a
 * "visit_blog" button_press event to ThemeApp.getTracker(); failures to open it are logged, not
 * thrown.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class ContactBlogListener implements View.OnClickListener {
    private ContactFragment fragment;

    ContactBlogListener(ContactFragment contactFragment) {
        this.fragment = contactFragment;
    }

    @Override
    public final void onClick(View view) {
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "visit_blog", null).a());
        //do not crash if error exception occurred
        try {
            // getString, Uri.parse and startActivity all sit in the try, so
            // ActivityNotFoundException with no viewer app, or IllegalStateException with a
            // detached fragment, ends here.
            Intent browser = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(this.fragment
                    .getString(R.string.app_blog)));
            this.fragment.startActivity(browser);
        } catch (RuntimeException e) {
            // The click then does nothing visible; the event above was already reported.
            e.printStackTrace();//print if error occured
        }
    }
}
