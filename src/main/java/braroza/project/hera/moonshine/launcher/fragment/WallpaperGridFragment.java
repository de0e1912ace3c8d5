/*
 * Shows the wallpaper list as a grid of thumbnails on top of GridFragment. The list arrives as a
 * serializable argument under "WallpaperFrag_data" and is handed to setItems in onActivityCreated.
 * getView then binds each cell, reusing looked-up views through ViewHolder and starting a
 * thumbnail load whose two listeners drive the cell's progress bar. openWallpaper marks a
 * wallpaper as open in WallpaperState and passes the chosen item to the host's
 * WallpaperSelectListener.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import b.f.a.b.d_2;
import b.f.a.b.e_2;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.util.state.WallpaperState;
import braroza.project.hera.moonshine.launcher.wallpaper.core.GridFragment;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperItem;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperSelectListener;

import java.util.ArrayList;

public final class WallpaperGridFragment extends GridFragment
{
    private WallpaperSelectListener listener;
    private d_2 displayOptions;
    /**
     * The same list given to setItems, indexed by grid position in getView and openWallpaper.
     */
    private ArrayList wallpapers;

    public WallpaperGridFragment()
    {
    }

    @Override
    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        // Same option chain as the full-screen fragment, so thumbnails use the same placeholder
        // image and ARGB_8888.
        displayOptions = (new e_2()).a(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_wallpaper_item_image).b(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_wallpaper_item_image).b(true).c(true).d(true).a(android.graphics.Bitmap.Config.ARGB_8888).a();
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        setHasOptionsMenu(true);
        // A missing argument bundle throws here, so whoever creates this fragment must always set
        // one.
        wallpapers = (ArrayList)super.getArguments().getSerializable("WallpaperFrag_data");
        // An absent or empty list skips setItems, so it is only called with items to show.
        if(wallpapers != null)
            if(!wallpapers.isEmpty())
            {
                super.setItems(wallpapers);
            }
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        ThemeApp.getTracker().a(b.b.a.a.a.M.b().a("&cd", "WallpaperFrag").a());
    }

    @Override
    public final void onAttach(Activity activity)
    {
        super.onAttach(activity);
        if(activity instanceof WallpaperSelectListener)
            listener = (WallpaperSelectListener)activity;
    }

    @Override
    public final boolean onItemLongClick(AdapterView adapterview, View view, int i, long l)
    {
        // Returning false leaves long presses unconsumed.
        return false;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewgroup, LayoutInflater layoutinflater)
    {
        ViewHolder viewholder;
        // A null view means no recycled cell was passed in, so a new one is inflated and its child
        // views are cached in a ViewHolder stored as the tag.
        if(view == null)
        {
            view = layoutinflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.fragment_wallpaper, viewgroup, false);
            viewholder = new ViewHolder();
            if(view != null)
            {
                viewholder.thumb = (ImageView)view.findViewById(braroza.project.hera.moonshine.launcher.R.id.wp_thumb);
                viewholder.progress = (ProgressBar)view.findViewById(braroza.project.hera.moonshine.launcher.R.id.progress);
                view.setTag(viewholder);
            }
        } else
        {
            // Recycled cells carry the ViewHolder that was set as their tag when they were
            // inflated.
            viewholder = (ViewHolder)view.getTag();
        }
        // Relies on wallpapers having been set in onActivityCreated; a null list throws here.
        WallpaperItem wallpaperitem = (WallpaperItem)wallpapers.get(i);
        b.f.a.b.d imageLoader = ThemeApp.getImageLoader();
        String s = wallpaperitem.thumbUrl;
        ImageView imageview = viewholder.thumb;
        d_2 options = displayOptions;
        // New listeners are made on every bind and capture this cell's holder, so both update this
        // cell's progress bar.
        WallpaperLoadingListener loadingListener = new WallpaperLoadingListener(this, viewholder);
        WallpaperProgressListener progressListener = new WallpaperProgressListener(this, viewholder);
        imageLoader.a(s, imageview, options, loadingListener, progressListener);
        return view;
    }

    @Override
    public final void openWallpaper(int i)
    {
        // Setting the state open first pairs with the full fragment's Exit item, which sets it
        // back to false.
        WallpaperState.setOpen(true);
        // listener is only set when the host implements WallpaperSelectListener, so this call
        // relies on that.
        listener.onWallpaperSelected((WallpaperItem)wallpapers.get(i));
    }

}
