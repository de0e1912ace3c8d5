/*
 * A checked exception with a no-argument constructor and a constructor that takes a detail
 * message.
 */
package braroza.project.hera.moonshine.launcher.licensing.util;

public final class AppException extends Exception {
	public AppException() {
	}

	public AppException(String detailMessage) {
		super(detailMessage);
	}
}
