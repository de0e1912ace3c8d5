package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Tag of an icon row of the right list, so rebinding skips findViewById.
 */
final class DrawerItemHolder {
	TextView label;
	ImageView icon;
}
