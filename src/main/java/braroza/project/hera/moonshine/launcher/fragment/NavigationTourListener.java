/*
 * Logs each press as "navigation_tour", then alternates on the fragment's tourStep: 0 closes the
 * left drawer and sets 1, and any other value closes the right drawer and sets 0. Successive
 * presses thus go left, right, left. The activity must be a BaseDrawerActivity, or the cast
 * throws.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.drawer.BaseDrawerActivity;

final class NavigationTourListener implements View.OnClickListener {
    private HomeFragment homeFragment;

    NavigationTourListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        ThemeApp.getTracker().a(M.a("ui_action", "button_press", "navigation_tour", null).a());
        if (homeFragment.tourStep == 0) {
            ((BaseDrawerActivity) homeFragment.getActivity()).closeLeftDrawer();
            homeFragment.tourStep = 1;
        } else {
            ((BaseDrawerActivity) homeFragment.getActivity()).closeRightDrawer();
            homeFragment.tourStep = 0;
        }
    }
}
