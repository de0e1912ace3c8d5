/*
 * Builds the settings screen, which has two lists of theme options and two storage panels, one for
 * the cache and one for the temp folder. Each panel has a size label and a clear button. After the
 * layout is inflated, onActivityCreated looks up the views and fills the size labels with
 * formatSize. It also wires the buttons to CacheClearClickListener and TempClearClickListener,
 * which get the fragment and their two labels. Each list gets a SettingsAdapter over a title array
 * and a details array, plus a click listener that opens a dialog for its first row.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.cards.SettingsAdapter;

import java.util.ArrayList;
import java.util.Collections;

public final class SettingsFragment extends android.support.v4.app.Fragment
{

    public SettingsFragment()
    {
    }

    @Override
    public final void onStart()
    {
        super.onStart();
        // Runs on every onStart and passes the tracker a value with "&cd" set to "SettingsFrag".
        ThemeApp.getTracker().a(b.b.a.a.a.M.b().a("&cd", "SettingsFrag").a());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutinflater, ViewGroup viewgroup, Bundle bundle)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return layoutinflater.inflate(braroza.project.hera.moonshine.launcher.R.layout.fragment_settings_list, viewgroup, false);
    }

    // Always uses decimal (1000-based) units; the flag is not used.
    public static String formatSize(long bytes, boolean flag)
    {
        int unit = 1000;
        // Below 1000 the count is printed as whole bytes, e.g. 999 gives "999 B"; this also keeps
        // zero and negative sizes away from the logarithm below.
        if (bytes < unit) return bytes + " B";
        // exp counts whole powers of 1000: for 1,500,000 the log ratio is about 2.06, so exp is 2.
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        // exp selects the prefix, so 2 gives 'M'; a long stays below 1000^7, so exp is at most 6
        // and always finds a letter up to 'E'.
        String pre = "kMGTPE".charAt(exp-1) + "";
        // 1,500,000 / 1000^2 = 1.5, printed as "1.5 MB"; String.format uses the default locale, so
        // the decimal mark can differ.
        return String.format("%.1f %sB", bytes / Math.pow(unit, exp), pre);
    }

    @Override
    public final void onActivityCreated(Bundle bundle)
    {
        super.onActivityCreated(bundle);
        // getView() is non-null here because onActivityCreated runs after onCreateView has
        // returned the inflated layout.
        ListView listview = (ListView)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.listview_theme_app);
        ListView listview1 = (ListView)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.listview_theme);
        TextView textview = (TextView)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.cachetext);
        TextView textview1 = (TextView)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.cachetextupdated);
        Button button = (Button)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.cachebutton);
        TextView textview2 = (TextView)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.appdirectorytext);
        TextView textview3 = (TextView)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.appdirectorytextupdated);
        Button button1 = (Button)getView().findViewById(braroza.project.hera.moonshine.launcher.R.id.appdirectorybutton);
        // Both labels show sizes measured when the screen is created; the click listeners later
        // hide them and reveal the *updated labels instead.
        textview.setText((new StringBuilder()).append("Current Cache Size ").append(formatSize(ThemeApp.getCacheSize(), true)).toString());
        textview2.setText((new StringBuilder()).append("Current Temp Size ").append(formatSize(ThemeApp.getStorageSize(), true)).toString());
        button.setOnClickListener(new CacheClearClickListener(this, textview, textview1));
        button1.setOnClickListener(new TempClearClickListener(this, textview2, textview3));
        String as[] = getResources().getStringArray(braroza.project.hera.moonshine.launcher.R.array.settings_theme_app);
        ArrayList arraylist = new ArrayList();
        Collections.addAll(arraylist, as);
        String as1[] = getResources().getStringArray(braroza.project.hera.moonshine.launcher.R.array.settings_theme);
        ArrayList arraylist1 = new ArrayList();
        Collections.addAll(arraylist1, as1);
        String as2[] = getResources().getStringArray(braroza.project.hera.moonshine.launcher.R.array.settings_details_theme_app);
        ArrayList arraylist2 = new ArrayList();
        Collections.addAll(arraylist2, as2);
        String as3[] = getResources().getStringArray(braroza.project.hera.moonshine.launcher.R.array.settings_details_theme);
        ArrayList arraylist3 = new ArrayList();
        Collections.addAll(arraylist3, as3);
        // Each adapter pairs a titles array with its details array: settings_theme_app with
        // settings_details_theme_app, and settings_theme with settings_details_theme.
        listview.setAdapter(new SettingsAdapter(getActivity(), as, as2));
        listview1.setAdapter(new SettingsAdapter(getActivity(), as1, as3));
        // Both listeners send a tracker event for every tap before they check which row was
        // pressed.
        listview.setOnItemClickListener(new ThemeAppItemClickListener(this));
        listview1.setOnItemClickListener(new ThemeItemClickListener(this));
    }
}
