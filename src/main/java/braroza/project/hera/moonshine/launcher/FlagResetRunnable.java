/*
 * Sets MainActivity's backPressedOnce field to false each time it runs, which needs package access
 * to that field.
 */
package braroza.project.hera.moonshine.launcher;

final class FlagResetRunnable implements Runnable {
	private MainActivity activity;

	FlagResetRunnable(final MainActivity activity) { 
		this.activity = activity; 
	}

	@Override 
	public final void run() {
		activity.backPressedOnce = false;
	}
}
