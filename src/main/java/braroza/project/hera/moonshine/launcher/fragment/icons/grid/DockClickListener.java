/*
 * Click handler for a dock image: it passes the fragment's activity and the image's resource id to
 * a_2.a.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.support.v4.helper.a_2;
import android.view.View;

final class DockClickListener implements View.OnClickListener {
	private DocksFragment fragment;
	private Integer iconRes;

	DockClickListener(final DocksFragment fragment, final Integer iconRes){
		this.fragment = fragment;
		this.iconRes = iconRes;
	}

	@Override
	public final void onClick(final View v) {
		// getActivity() is read at click time, so it returns null if the fragment is detached by
		// then.
		a_2.a(fragment.getActivity(), iconRes);
	}

}
