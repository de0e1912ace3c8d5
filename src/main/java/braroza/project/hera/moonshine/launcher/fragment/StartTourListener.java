package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.view.View;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.welcome.WelcomeBase;

final class StartTourListener implements View.OnClickListener {
    private HomeFragment homeFragment;

    StartTourListener(HomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onClick(View view) {
        ThemeApp.getTracker().a(M.a("ui_action", "button_press", "start_tour", null).a());
        // The explicit intent targets WelcomeBase and is built from getActivity(). The press is already
        // logged even if handing it over fails.
        final Intent intent = new Intent(homeFragment.getActivity(), WelcomeBase.class);
        homeFragment.startActivity(intent);
    }
}
