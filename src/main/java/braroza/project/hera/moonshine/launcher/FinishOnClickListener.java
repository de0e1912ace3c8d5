/*
 * Finishes the given MainActivity when any button of the dialog it is attached to is clicked,
 * whichever button it was.
 */
package braroza.project.hera.moonshine.launcher;

import android.content.DialogInterface;

final class FinishOnClickListener implements DialogInterface.OnClickListener {
	private MainActivity activity;
	
	FinishOnClickListener(final MainActivity activity) { 
		this.activity = activity; 
	}

	@Override 
	public final void onClick(DialogInterface dialog, int which) { 
		activity.finish();
	}
}
