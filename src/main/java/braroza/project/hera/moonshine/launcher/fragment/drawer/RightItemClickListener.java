/*
 * Forwards each click in the right drawer list to BaseDrawerActivity.selectRightItem with the row
 * position; the id argument is not used.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.view.View;
import android.widget.AdapterView;

final class RightItemClickListener implements AdapterView.OnItemClickListener {

	private BaseDrawerActivity owner;

	RightItemClickListener(BaseDrawerActivity owner) {
		this.owner = owner;
	}

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		owner.selectRightItem(position);
	}
}
