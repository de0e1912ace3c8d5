/*
 * Turns a card click position into a call to one of the static apply methods on
 * ThemeLauncherFragment, always passing the fragment that was given at construction.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.CardClickListener;

/**
 * Maps positions 0 to 15 onto the matching ThemeLauncherFragment apply method; any other position does
 * nothing.
 */
final class PositionDispatcher implements CardClickListener {
    /**
     * This fragment is handed to every apply method and is set only once, in the constructor.
     */
    private ThemeLauncherFragment fragment;

    PositionDispatcher(ThemeLauncherFragment theme) {
        this.fragment = theme;
    }

    @Override
    public final void onCardClick(int position) {
        // Each position has its own branch, so a new position needs both a branch here and its
        // apply method.
        if (position == 0) {
            // The checks are separate ifs rather than else-ifs, so every test runs on each click;
            // because the positions are distinct, at most one branch matches. For example,
            // position 7 calls only applyInspireLauncher, while 16 or -1 matches no branch and
            // returns without doing anything.
            ThemeLauncherFragment.applyActionLauncher(fragment);
        }
        if (position == 1) {
            ThemeLauncherFragment.applyAdwLauncher(fragment);
        }
        if (position == 2) {
            ThemeLauncherFragment.applyAdwExLauncher(fragment);
        }
        if (position == 3) {
            ThemeLauncherFragment.applyApexLauncher(fragment);
        }
        if (position == 4) {
            ThemeLauncherFragment.applyAtomLauncher(fragment);
        }
        if (position == 5) {
            ThemeLauncherFragment.applyAviateLauncher(fragment);
        }
        if (position == 6) {
            ThemeLauncherFragment.applyGoLauncher(fragment);
        }
        if (position == 7) {
            ThemeLauncherFragment.applyInspireLauncher(fragment);
        }
        if (position == 8) {
            ThemeLauncherFragment.applyKkLauncher(fragment);
        }
        if (position == 9) {
            ThemeLauncherFragment.applyLucidLauncher(fragment);
        }
        if (position == 10) {
            ThemeLauncherFragment.applyNextLauncher(fragment);
        }
        if (position == 11) {
            ThemeLauncherFragment.applyNineLauncher(fragment);
        }
        if (position == 12) {
            ThemeLauncherFragment.applyNovaLauncher(fragment);
        }
        if (position == 13) {
            ThemeLauncherFragment.applySmartLauncher(fragment);
        }
        if (position == 14) {
            ThemeLauncherFragment.applySoloLauncher(fragment);
        }
        if (position == 15) {
            ThemeLauncherFragment.applyTsfLauncher(fragment);
        }
    }
}
