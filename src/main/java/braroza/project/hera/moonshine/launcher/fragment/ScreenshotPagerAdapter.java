/*
 * Pages through the preview drawables from ScreenshotsFragment.getPreviewIds. Each page is a new
 * PhotoView that is added to the container at full size and removed when the pager discards it.
 * isViewFromObject compares by identity because instantiateItem returns the view itself as the
 * page key.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import braroza.project.hera.moonshine.launcher.wallpaper.core.photoview.PhotoView;

final class ScreenshotPagerAdapter extends PagerAdapter {
    private int[] previewIds;
    private ScreenshotsFragment fragment;

    ScreenshotPagerAdapter(ScreenshotsFragment screenshotsFragment) {
        this.previewIds = ScreenshotsFragment.getPreviewIds();
        this.fragment = screenshotsFragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(container.getContext());
        // position must be below previewIds.length, which getCount reports as the page count.
        photoView.setImageResource(this.previewIds[position]);
        // The -1, -1 arguments are MATCH_PARENT width and height, and the view is appended after
        // the container's existing children.
        container.addView(photoView, -1, -1);
        return photoView;
    }

    @Override
    public final int getCount() {
        return this.previewIds.length;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
