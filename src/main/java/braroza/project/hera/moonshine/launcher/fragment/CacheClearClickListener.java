/*
 * Handles a press on the settings cache button. It clears the cache through ThemeApp and shows a
 * toast, then hides the old size label and shows a second label with the size read after clearing.
 * SettingsFragment creates it with its two cache TextViews.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class CacheClearClickListener
    implements android.view.View.OnClickListener
{

    private TextView cacheText;
    private TextView cacheUpdatedText;
    private SettingsFragment fragment;

    CacheClearClickListener(SettingsFragment settingsfragment, TextView textview, TextView textview1)
    {
        fragment = settingsfragment;
        cacheText = textview;
        cacheUpdatedText = textview1;
    }

    @Override
    public final void onClick(View view)
    {
        ThemeApp.clearCache(fragment.getActivity());
        Toast.makeText(fragment.getActivity(), "Cache Cleared Successfully", Toast.LENGTH_SHORT).show();
        fragment.getView();
        // 8 is View.GONE and 0 is View.VISIBLE, so the label with the pre-clear size is swapped
        // for the updated one.
        cacheText.setVisibility(8);
        fragment.getView();
        cacheUpdatedText.setVisibility(0);
        // The size is read again after clearing so the label shows what remains.
        long l = ThemeApp.getCacheSize();
        cacheUpdatedText.setText(SettingsFragment.formatSize(l, true));
    }
}
