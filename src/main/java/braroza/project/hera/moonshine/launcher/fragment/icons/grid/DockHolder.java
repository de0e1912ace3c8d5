/*
 * Caches the thumbnail and progress views of one dock row, kept in the row's tag by DocksFragment.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.widget.ImageView;
import android.widget.ProgressBar;

final class DockHolder
    {
    ImageView thumb;
    ProgressBar progress;
    }
