/*
 * Shows the theme preview screenshots in a HackyViewPager. The layout is inflated in onCreateView,
 * and the adapter is attached in onActivityCreated, once getView() returns the inflated root.
 * getPreviewIds builds a new array on each call.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.util.HackyViewPager;

public final class ScreenshotsFragment extends Fragment {

    @Override
    public final void onStart() {
        super.onStart();
        // Each start sends the tracker a value built with the "&cd" key set to "ScreensFrag".
        ThemeApp.getTracker().a(M.b()
                .a("&cd", "ScreensFrag")
                .a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_screenshots, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Pager of zoomable screenshots
        HackyViewPager mViewPager = (HackyViewPager) getView().findViewById(R.id.view_pager);
        mViewPager.setAdapter(new ScreenshotPagerAdapter(this));
    }

    /**
     * The array order is the page order, so theme_preview1 is page 0 and theme_preview4 is page 3.
     */
    public static int[] getPreviewIds() {
        int[] mPreviewIds = new int[]{
                R.drawable.theme_preview1,
                R.drawable.theme_preview2,
                R.drawable.theme_preview3,
                R.drawable.theme_preview4
        };
        return mPreviewIds;
    }
}
