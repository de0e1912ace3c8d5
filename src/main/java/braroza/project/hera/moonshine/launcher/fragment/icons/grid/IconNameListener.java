/*
 * On a click, looks up the tapped icon's resource id through IconDatabase. It then shows an
 * IconDialog with that id and the name read from the SUGGEST_COLUMN_TEXT_1 column of the result.
 */
package braroza.project.hera.moonshine.launcher.fragment.icons.grid;

import android.app.SearchManager;
import android.database.Cursor;
import android.view.View;
import android.widget.Toast;

import braroza.project.hera.moonshine.launcher.dialog.IconDialog;
import braroza.project.hera.moonshine.launcher.icons.core.IconDatabase;

final class IconNameListener implements View.OnClickListener {
	private IconsFragment fragment;
	private Integer iconRes;
	
	IconNameListener(final IconsFragment fragment, final Integer iconRes){
		this.fragment = fragment;
		this.iconRes = iconRes;
	}

	@Override
	public final void onClick(final View v) {
		new IconDatabase(fragment.getActivity());
		final Cursor selectedIcon = IconDatabase.queryIcon(this.iconRes.intValue());
		// Any exception while reading the name shows a short toast instead of the dialog, for
		// example a missing column or a cursor with no row at its position. The cursor is closed
		// in either case.
		try {
		final String iconName = selectedIcon.getString(selectedIcon
		                        .getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
		final IconDialog myDialog = new IconDialog(iconRes, iconName);
		myDialog.show(fragment.getFragmentManager(), "Dialog");
		} catch (final Exception e) {
			Toast.makeText(fragment.getActivity(), "No name for this icon!" , Toast.LENGTH_SHORT).show();
		} finally {
			selectedIcon.close();
		}
	}

}
