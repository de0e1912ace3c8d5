/*
 * Handles a home-screen button. It hands the ThemeApp tracker a ui_action, button_press,
 * view_screens event, then swaps a new ScreenshotsFragment into content_frame under the tag
 * ScreensFrag.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class ViewScreensListener implements View.OnClickListener {

    private HomeFragment fragment;

    // Constructor
    ViewScreensListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        // replace removes whatever fragment currently fills content_frame. The transaction is
        // committed without being added to the back stack.
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "view_screens", null).a());

        // open fragment for viewing screens
        fragment.getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.content_frame, new ScreenshotsFragment(), "ScreensFrag").commit();

    }
}
