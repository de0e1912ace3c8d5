package braroza.project.hera.moonshine.launcher.fragment;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.e;

/**
 * Maps positions 0 to 15 onto the matching ThemeLauncherFragment accessor; any other position does
 * nothing.
 */
final class PositionDispatcher implements e {
    private ThemeLauncherFragment fragment;

    PositionDispatcher(ThemeLauncherFragment theme) {
        this.fragment = theme;
    }

    @Override
    public final void a(int position) {
        // Each position has its own branch, so a new position needs both a branch here and its
        // accessor.
        if (position == 0) {
            ThemeLauncherFragment.access$000(fragment);
        }
        if (position == 1) {
            ThemeLauncherFragment.access$100(fragment);
        }
        if (position == 2) {
            ThemeLauncherFragment.access$200(fragment);
        }
        if (position == 3) {
            ThemeLauncherFragment.access$300(fragment);
        }
        if (position == 4) {
            ThemeLauncherFragment.access$400(fragment);
        }
        if (position == 5) {
            ThemeLauncherFragment.access$500(fragment);
        }
        if (position == 6) {
            ThemeLauncherFragment.access$600(fragment);
        }
        if (position == 7) {
            ThemeLauncherFragment.access$700(fragment);
        }
        if (position == 8) {
            ThemeLauncherFragment.access$800(fragment);
        }
        if (position == 9) {
            ThemeLauncherFragment.access$900(fragment);
        }
        if (position == 10) {
            ThemeLauncherFragment.access$1000(fragment);
        }
        if (position == 11) {
            ThemeLauncherFragment.access$1100(fragment);
        }
        if (position == 12) {
            ThemeLauncherFragment.access$1200(fragment);
        }
        if (position == 13) {
            ThemeLauncherFragment.access$1300(fragment);
        }
        if (position == 14) {
            ThemeLauncherFragment.access$1400(fragment);
        }
        if (position == 15) {
            ThemeLauncherFragment.access$1500(fragment);
        }
    }
}
