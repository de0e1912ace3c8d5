package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.TextView;

/**
 * SectionHolder is used as a tag of section for reducing number of findViewById() calls
 *
 */
final class SectionHolder {
	/**
	 * Set as a section row's tag so getView reuses the label without another findViewById. The
	 * constructor's adapter argument is unused.
	 */
	TextView label;
	SectionHolder(@SuppressWarnings("unused") DrawerAdapter adapter) {}
}
