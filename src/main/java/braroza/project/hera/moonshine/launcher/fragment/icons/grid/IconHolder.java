/*
 * Caches the thumbnail, progress bar and overlay of one icon cell; IconsFragment stores it in the
 * cell's tag.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

final class IconHolder
    {
    ImageView thumb;
    ProgressBar progress;
    View      overlay;
    }
