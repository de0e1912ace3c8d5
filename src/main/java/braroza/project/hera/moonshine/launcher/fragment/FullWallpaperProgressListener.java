/*
 * Forwards the two progress ints for the full-screen wallpaper to the fragment's callback, unless
 * onDetach has already cleared it.
 */
package braroza.project.hera.moonshine.launcher.fragment;

final class FullWallpaperProgressListener
    implements b.f.a.b.a.e
{

    private WallpaperFullFragment fragment;

    FullWallpaperProgressListener(WallpaperFullFragment wallpaperfullfragment)
    {
        fragment = wallpaperfullfragment;
    }

    @Override
    public final void a(int i, int j)
    {
        if(fragment.callback != null)
            fragment.callback.onDownloadProgress(i, j);
    }
}
