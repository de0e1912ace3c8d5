/*
 * Relays loading events for the full-screen wallpaper to the fragment's callback, and makes the
 * fragment compute its scaled copy once a bitmap arrives.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;

final class FullWallpaperLoadingListener extends b.f.a.b.a.d
{

    private WallpaperFullFragment fragment;

    FullWallpaperLoadingListener(WallpaperFullFragment wallpaperfullfragment)
    {
        fragment = wallpaperfullfragment;
    }

    @Override
    public final void a()
    {
        // callback is nulled in onDetach, so this check skips the host after the fragment has
        // detached.
        if(fragment.callback != null)
            fragment.callback.onLoadStarted();
    }

    @Override
    public final void b()
    {
    }

    @Override
    public final void a(Bitmap bitmap)
    {
        if(fragment.callback != null)
            fragment.callback.onLoadComplete();
        fragment.scaleWallpaper();
    }
}
