/*
 * Turns the two counts it receives into a whole percentage on the cell's progress bar, e.g. 250 of
 * 1000 gives 25.
 */
package braroza.project.hera.moonshine.launcher.fragment;

final class WallpaperProgressListener
    implements b.f.a.b.a.e
{

    private ViewHolder holder;

    WallpaperProgressListener(WallpaperGridFragment wallpapergridfragment, ViewHolder viewholder)
    {
        holder = viewholder;
    }

    @Override
    public final void a(int i, int j)
    {
        holder.progress.setProgress(Math.round(100F * (float)i / (float)j));
    }
}
