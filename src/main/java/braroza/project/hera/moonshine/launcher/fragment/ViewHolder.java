/*
 * Caches one grid cell's thumbnail and progress bar so that recycled cells skip findViewById.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.widget.ImageView;
import android.widget.ProgressBar;

final class ViewHolder
{

    ImageView thumb;
    ProgressBar progress;

    ViewHolder()
    {
    }

}
