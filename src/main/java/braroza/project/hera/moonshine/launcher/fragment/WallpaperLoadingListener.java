/*
 * Drives one grid cell's progress bar during a thumbnail load: a() resets it to 0 and shows it,
 * while b() and a(Bitmap) hide it.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.graphics.Bitmap;

final class WallpaperLoadingListener extends b.f.a.b.a.d
{

    private ViewHolder holder;

    WallpaperLoadingListener(WallpaperGridFragment wallpapergridfragment, ViewHolder viewholder)
    {
        holder = viewholder;
    }

    @Override
    public final void a()
    {
        holder.progress.setProgress(0);
        holder.progress.setVisibility(0);
    }

    @Override
    public final void b()
    {
        holder.progress.setVisibility(8);
    }

    @Override
    public final void a(Bitmap bitmap)
    {
        holder.progress.setVisibility(8);
    }
}
