/*
 * Finishes the given MainActivity when the dialog it listens to is cancelled, for example by back
 * press or an outside touch.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
	private MainActivity activity;

	FinishOnCancelListener(final MainActivity activity) { 
		this.activity = activity; 
	}

	@Override 
	public final void onCancel(DialogInterface dialog) { 
		activity.finish();
	}

}
