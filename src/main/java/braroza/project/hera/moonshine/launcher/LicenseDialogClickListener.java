/*
 * Handles a license dialog button using the licensed flag captured at construction: a licensed
 * user gets LicenseFragment in the content frame, and anyone else is sent to the app's store page
 * while the activity closes.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import braroza.project.hera.moonshine.launcher.fragment.LicenseFragment;

final class LicenseDialogClickListener implements DialogInterface.OnClickListener {
	private boolean licensed;
	private MainActivity activity;
	private boolean initialLicensed;

	LicenseDialogClickListener(final MainActivity activity, final boolean licensed) {
		this.activity = activity;
		this.initialLicensed = licensed;
		this.licensed = initialLicensed; 
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// The button that was pressed is ignored, and the fragment is added under the tag
		// LicenseFrag.
		if(licensed) { 
			activity.fragmentManager.beginTransaction().replace(R.id.content_frame, new LicenseFragment(), "LicenseFrag").commit();
		}

		else {
			// The URL ends with this app's package name, and finish() runs right after
			// startActivity, so this activity ends once the view intent is sent.
			final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://market.android.com/details?id=" + activity.getPackageName()));
			activity.startActivity(intent);
			activity.finish();
		}
	}
}
