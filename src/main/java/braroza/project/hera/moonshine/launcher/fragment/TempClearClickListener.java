/*
 * Handles a press on the settings temp button. It clears the external folders through ThemeApp and
 * shows a toast, then hides the old temp label and shows the second label with the size read after
 * clearing.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.ThemeApp;

final class TempClearClickListener
    implements android.view.View.OnClickListener
{

    private TextView tempText;
    private TextView tempUpdatedText;
    private SettingsFragment fragment;

    TempClearClickListener(SettingsFragment settingsfragment, TextView textview, TextView textview1)
    {
        fragment = settingsfragment;
        tempText = textview;
        tempUpdatedText = textview1;
    }

    @Override
    public final void onClick(View view)
    {
        ThemeApp.clearExternalFolders();
        Toast.makeText(fragment.getActivity(), "Temp Cleared Successfully", Toast.LENGTH_SHORT).show();
        fragment.getView();
        // 8 is View.GONE and 0 is View.VISIBLE; the swap leaves only the post-clear size on
        // screen.
        tempText.setVisibility(8);
        fragment.getView();
        tempUpdatedText.setVisibility(0);
        long l = ThemeApp.getStorageSize();
        tempUpdatedText.setText(SettingsFragment.formatSize(l, true));
    }
}
