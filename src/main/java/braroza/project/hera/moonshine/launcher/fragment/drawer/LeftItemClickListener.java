/*
 * Forwards each click in the left drawer list to BaseDrawerActivity.selectLeftItem with the row
 * position; the id argument is not used.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

final class LeftItemClickListener implements AdapterView.OnItemClickListener {

	private BaseDrawerActivity owner;

	LeftItemClickListener(BaseDrawerActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		owner.selectLeftItem(position);
	}
}
