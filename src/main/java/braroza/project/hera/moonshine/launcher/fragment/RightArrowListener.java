package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.drawer.BaseDrawerActivity;

final class RightArrowListener implements View.OnClickListener {
    private HomeFragment homeFragment;

    RightArrowListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        // The press is logged first. If getActivity() is not a BaseDrawerActivity, the cast below then
        // throws ClassCastException.
        ThemeApp.getTracker().a(M.a("ui_action", "button_press", "drawer_arrow_right", null).a());
        ((BaseDrawerActivity) homeFragment.getActivity()).closeRightDrawer();
    }
}
