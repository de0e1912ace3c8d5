/*
 * Shows one wallpaper full screen and keeps a copy scaled for the device. On first creation it
 * reads the WallpaperItem from its arguments, puts its title in the action bar, and hands
 * wallpaper.url to the image loader together with two listeners. Those listeners report progress
 * to the host's WallpaperCallback and call scaleWallpaper once a bitmap arrives. After a
 * configuration change it instead restores the item and the bitmap from saved state and scales
 * right away. The menu offers Save, Apply and Exit, and the earlier title is put back on Exit and
 * on pause.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import b.f.a.b.d_2;
import b.f.a.b.e_2;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.util.state.WallpaperState;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperItem;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperSelectListener;
import braroza.project.hera.moonshine.launcher.wallpaper.core.photoview.PhotoView;

import java.io.File;

public class WallpaperFullFragment extends android.support.v4.app.Fragment

{

    /**
     * Set in onAttach and, unlike callback, not cleared in onDetach; the action bar and resource
     * lookups all go through it.
     */
    Activity activity;
    /**
     * The host activity, cast in onAttach and nulled in onDetach, so the loading listeners check
     * it before each call.
     */
    WallpaperCallback callback;
    private PhotoView photoView;
    /**
     * Filled by scaleWallpaper together with scaledWidth and scaledHeight.
     */
    Bitmap scaledBitmap;
    /**
     * Saved in onSaveInstanceState and restored in onActivityCreated; scaleWallpaper replaces it
     * with the loader's result.
     */
    private Bitmap originalBitmap;
    int scaledWidth;
    int scaledHeight;
    WallpaperItem wallpaper;
    File wallpaperDir;
    /**
     * Set only when the activity implements WallpaperSelectListener; the Exit item calls it
     * directly.
     */
    private WallpaperSelectListener listener;
    private CharSequence previousTitle;
    /**
     * Built once in onCreate and reused for the single load in onActivityCreated.
     */
    private d_2 displayOptions;

    public WallpaperFullFragment()
    {
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Passes the tracker "&cd" = "WallpaperFullFrag" on every onStart.
        ThemeApp.getTracker().a(b.b.a.a.a.M.b().a("&cd", "WallpaperFullFrag").a());
    }

    @Override
    public final  void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        super.setMenuVisibility(true);
        // setHasOptionsMenu makes the host call onPrepareOptionsMenu and onOptionsItemSelected on
        // this fragment.
        super.setHasOptionsMenu(true);
        // The path is external storage, then the main, theme and wallpaper folder names from
        // string resources, joined with "/".
        wallpaperDir = new File(Environment.getExternalStorageDirectory(), (new StringBuilder()).append(super.getResources().getString(braroza.project.hera.moonshine.launcher.R.string.main_external_storage_folder)).append("/").append(super.getResources().getString(braroza.project.hera.moonshine.launcher.R.string.theme_external_storage_folder)).append("/").append(super.getResources().getString(braroza.project.hera.moonshine.launcher.R.string.wallpaper_external_storage_folder)).toString());
        // activity is already set here because onAttach runs before onCreate.
        ActionBar actionbar = activity.getActionBar();
        // The current title is kept so that Exit and onPause can restore it.
        if(actionbar != null)
            previousTitle = actionbar.getTitle();
        // Uses app_ic_wallpaper_item_image for both drawable slots and ARGB_8888 as the bitmap
        // config.
        displayOptions = (new e_2()).a(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_wallpaper_item_image).b(braroza.project.hera.moonshine.launcher.R.drawable.app_ic_wallpaper_item_image).b(true).c(true).d(true).a(android.graphics.Bitmap.Config.ARGB_8888).a();
    }

    @Override
    public final void onDetach()
    {
        super.onDetach();
        // Nulling callback makes the null checks in both loading listeners skip the host after
        // detaching.
        callback = null;
    }

    @Override
    public final void onAttach(Activity activity1)
    {
        super.onAttach(activity1);
        // The cast to WallpaperCallback below is unconditional, so a host that does not implement
        // it throws ClassCastException here.
        if(activity1 instanceof WallpaperSelectListener)
            listener = (WallpaperSelectListener)activity1;
        activity = activity1;
        callback = (WallpaperCallback)activity1;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        super.onCreateView(layoutinflater, viewgroup, bundle);
        // The layout is inflated with attachToRoot false so that the fragment manager attaches it.
        return layoutinflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.fragment_wallpaper_full, viewgroup, false);
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // Looked up through the activity rather than the fragment's view, so wp_image must be in
        // the activity's view tree at this point.
        photoView = (PhotoView)activity.findViewById(braroza.project.hera.moonshine.launcher.R.id.wp_image);
        // A non-null bundle holds what onSaveInstanceState stored, so the image is restored
        // without another load.
        if(bundle != null)
        {
            wallpaper = (WallpaperItem)bundle.getSerializable("wallpaper_fragment_data");
            originalBitmap = (Bitmap)bundle.getParcelable("bitmap");
            photoView.setImageBitmap(originalBitmap);
            ActionBar actionbar2 = activity.getActionBar();
            if(actionbar2 != null)
            {
                previousTitle = actionbar2.getTitle();
                actionbar2.setTitle(wallpaper.title);
            }
            // Scales right away, because on this path no loading listener runs to trigger it.
            scaleWallpaper();
        } else
        {
            // On first creation, the WallpaperItem comes from the arguments set by whoever created
            // the fragment.
            Bundle bundle1 = getArguments();
            if(bundle1 != null)
                wallpaper = (WallpaperItem)bundle1.getSerializable("wallpaper_fragment_data");
            ActionBar actionbar1 = activity.getActionBar();
            if(actionbar1 != null)
            {
                previousTitle = actionbar1.getTitle();
                if(wallpaper != null)
                    actionbar1.setTitle(wallpaper.title);
            }
            // assert only runs when assertions are enabled; otherwise a null wallpaper surfaces at
            // wallpaper.url below.
            assert wallpaper != null;
            // The loading listener forwards start and completion to the callback and then calls
            // scaleWallpaper; the progress listener forwards the progress counts.
            ThemeApp.getImageLoader().a(wallpaper.url, photoView, displayOptions, new FullWallpaperLoadingListener(this), new FullWallpaperProgressListener(this));
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle)
    {
        super.onSaveInstanceState(bundle);
        // These keys must match the ones read back in onActivityCreated.
        bundle.putSerializable("wallpaper_fragment_data", wallpaper);
        bundle.putParcelable("bitmap", originalBitmap);
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu)
    {
        // The menu is cleared first, so only the wallpaper actions added next remain, whatever the
        // host put there.
        menu.clear();
        android.support.v4.d.a_2.addWallpaperActions(getActivity(), menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuitem)
    {
        // Items are matched by the titles "Save", "Apply" and "Exit", so the titles given when the
        // actions are added must be exactly these strings.
        boolean flag = true;
        if(menuitem.getTitle().equals("Save"))
        {
            // Both tasks receive this fragment; new Void[0] passes no parameters to execute.
            new SaveWallpaperFileTask(this).execute(new Void[0]);
        } else
        if(menuitem.getTitle().equals("Apply"))
        {
            new SaveImageUrisTask(this).execute(new Void[0]);
        } else
        if(menuitem.getTitle().equals("Exit"))
        {
            listener.onWallpaperClosed();
            // This undoes the setOpen(true) that WallpaperGridFragment.openWallpaper sets when a
            // wallpaper is opened.
            WallpaperState.setOpen(false);
            ActionBar actionbar = activity.getActionBar();
            if(actionbar != null)
                actionbar.setTitle(previousTitle);
            // invalidateOptionsMenu makes the activity rebuild its menu, which runs
            // onPrepareOptionsMenu again.
            activity.invalidateOptionsMenu();
        } else
        {
            // Other items fall through to the default handling, and its result is returned.
            flag = super.onOptionsItemSelected(menuitem);
        }
        return flag;
    }

    // Picks the target wallpaper size from the screen size and density buckets.
    public final void scaleWallpaper()
    {
            // The three width and height pairs come from integer resources, so each resource
            // configuration can supply its own sizes.
            Resources resources = activity.getResources();
            int i = resources.getInteger(braroza.project.hera.moonshine.launcher.R.integer.wall_max_width);
            int j = resources.getInteger(braroza.project.hera.moonshine.launcher.R.integer.wall_max_height);
            int k = resources.getInteger(braroza.project.hera.moonshine.launcher.R.integer.wall_medium_width);
            int l = resources.getInteger(braroza.project.hera.moonshine.launcher.R.integer.wall_medium_height);
            int i1 = resources.getInteger(braroza.project.hera.moonshine.launcher.R.integer.wall_small_width);
            int j1 = resources.getInteger(braroza.project.hera.moonshine.launcher.R.integer.wall_small_height);
            // Replaces originalBitmap, including a bitmap restored from saved state, with what the
            // loader's a returns for wallpaper.url and the max width and height.
            originalBitmap = ThemeApp.getImageLoader().a(wallpaper.url, new b.f.a.b.a.f(i, j));
            // With hdpi or mdpi, small and normal use the small size. Normal xhdpi, large hdpi and
            // xlarge hdpi use the medium size. Normal xxhdpi and large xhdpi or xxhdpi scale to
            // the max size. Xlarge xhdpi or xxhdpi, and every other pair, keep the bitmap unscaled
            // but still record the max size.
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("small") && (android.support.v4.d.a_2.k(activity).equalsIgnoreCase("hdpi") || android.support.v4.d.a_2.k(activity).equalsIgnoreCase("mdpi")))
            {
                scaledWidth = i1;
                scaledHeight = j1;
                scaledBitmap = scaleBitmap(originalBitmap, i1, j1);
            } else
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("normal") && (android.support.v4.d.a_2.k(activity).equalsIgnoreCase("hdpi") || android.support.v4.d.a_2.k(activity).equalsIgnoreCase("mdpi")))
            {
                scaledWidth = i1;
                scaledHeight = j1;
                scaledBitmap = scaleBitmap(originalBitmap, i1, j1);
            } else
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("normal") && android.support.v4.d.a_2.k(activity).equalsIgnoreCase("xhdpi"))
            {
                scaledWidth = k;
                scaledHeight = l;
                scaledBitmap = scaleBitmap(originalBitmap, k, l);
            } else
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("normal") && android.support.v4.d.a_2.k(activity).equalsIgnoreCase("xxhdpi"))
            {
                scaledWidth = i;
                scaledHeight = j;
                scaledBitmap = scaleBitmap(originalBitmap, i, j);
            } else
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("large") && android.support.v4.d.a_2.k(activity).equalsIgnoreCase("hdpi"))
            {
                scaledWidth = k;
                scaledHeight = l;
                scaledBitmap = scaleBitmap(originalBitmap, k, l);
            } else
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("large") && (android.support.v4.d.a_2.k(activity).equalsIgnoreCase("xxhdpi") || android.support.v4.d.a_2.k(activity).equalsIgnoreCase("xhdpi")))
            {
                scaledWidth = i;
                scaledHeight = j;
                scaledBitmap = scaleBitmap(originalBitmap, i, j);
            } else
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("xlarge") && android.support.v4.d.a_2.k(activity).equalsIgnoreCase("hdpi"))
            {
                scaledWidth = k;
                scaledHeight = l;
                scaledBitmap = scaleBitmap(originalBitmap, k, l);
            } else
            if(android.support.v4.d.a_2.l(activity).equalsIgnoreCase("xlarge") && (android.support.v4.d.a_2.k(activity).equalsIgnoreCase("xxhdpi") || android.support.v4.d.a_2.k(activity).equalsIgnoreCase("xhdpi")))
            {
                scaledWidth = i;
                scaledHeight = j;
                // Here scaledBitmap is the loader's bitmap itself, so its real dimensions can
                // differ from scaledWidth and scaledHeight.
                scaledBitmap = originalBitmap;
            } else
            {
                // Fallback for any other combination, such as small xhdpi; it behaves like the
                // xlarge case above.
                scaledWidth = i;
                scaledHeight = j;
                scaledBitmap = originalBitmap;
            }
    }

    // Scales the bitmap up to cover the target size, then center-crops it when tall enough.
    private static Bitmap scaleBitmap(Bitmap bitmap, int i, int j)
    {
        String.valueOf(i);
        String.valueOf(j);
        int k = bitmap.getWidth();
        int l = bitmap.getHeight();
        // f is the width change as a percentage: for a 1000x800 source and a 1440x1280 target, f =
        // (1440-1000)/1000*100 = 44.
        float f = (float)(i - k) / (float)k * 100F;
        // f1 is the height after the same proportional change: 800*44/100+800 = 1152.
        float f1 = (float)l * f / 100F + (float)l;
        float f2 = i;
        // If matching the width leaves the image too short, the extra percentage for the height is
        // added. In the example 1152 < 1280, so f3 = (1280-1152)/800*100+44 = 60. That gives f1 =
        // 800+800*60/100 = 1280 and f2 = 60*1000/100+1000 = 1600, which keeps the 1.25 aspect
        // ratio.
        if(f1 < (float)j)
        {
            float f3 = ((float)j - f1) / (float)l * 100F + f;
            f1 = (float)l + ((float)l * f3) / 100F;
            f2 = (f3 * (float)k) / 100F + (float)k;
        }
        // The casts truncate toward zero, so a fractional size such as 1279.9 becomes 1279.
        int targetHeight = (int)f1;
        int targetWidth = (int)f2;
        int i1 = bitmap.getWidth();
        int j1 = bitmap.getHeight();
        Rect rect = new Rect(0, 0, i1, j1);
        bitmap.getWidth();
        bitmap.getHeight();
        Rect rect1 = new Rect(0, 0, targetWidth, targetHeight);
        // The whole source is drawn into a new ARGB_8888 bitmap of the target size; Paint flag 2
        // is Paint.FILTER_BITMAP_FLAG, which filters the stretched pixels.
        Bitmap bitmap1 = Bitmap.createBitmap(rect1.width(), rect1.height(), android.graphics.Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap1);
        Paint paint = new Paint(2);
        canvas.drawBitmap(bitmap, rect, rect1, paint);
        int k1 = bitmap1.getHeight();
        Bitmap bitmap3 = bitmap1;
        // The crop happens only when the height reaches the target, and the offsets center it. In
        // the example (1600-1440)/2 = 80 and (1280-1280)/2 = 0 give a 1440x1280 result. If the
        // truncated height falls short, the uncropped bitmap is returned.
        if(k1 >= j)
        {
            Bitmap bitmap2 = Bitmap.createBitmap(bitmap1, (bitmap1.getWidth() - i) / 2, (bitmap1.getHeight() - j) / 2, i, j);
            bitmap3 = bitmap2;
        }
        return bitmap3;
    }

    @Override
    public final void onPause()
    {
        super.onPause();
        // Puts back the title kept before this fragment set its own, as Exit does, and has the
        // menu rebuilt.
        ActionBar actionbar = activity.getActionBar();
        if(actionbar != null)
            actionbar.setTitle(previousTitle);
        activity.invalidateOptionsMenu();
    }
}
