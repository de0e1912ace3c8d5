/*
 * Click handler for a grid icon: it hands the activity of the owning IconsFragment and the icon's
 * drawable resource id to a_2.a.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.support.v4.helper.a_2;
import android.view.View;

final class IconClickListener implements View.OnClickListener {
	private IconsFragment fragment;
	private Integer iconRes;
	
	IconClickListener(final IconsFragment fragment, final Integer iconRes){
		this.fragment = fragment;
		this.iconRes = iconRes;
	}

	@Override
	public final void onClick(final View v) {
		new StringBuilder()
		.append(iconRes);
		// The id is fixed when the cell is bound, and a recycled cell gets a new listener that
		// carries its new id.
		a_2.a(fragment.getActivity(), iconRes);
	}

}
