/*
 * Keeps the title TextView of a section row so DrawerAdapter2 can reuse it from the view's tag.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.widget.TextView;

final class SectionHolder2
	{
	    TextView label;

	}
