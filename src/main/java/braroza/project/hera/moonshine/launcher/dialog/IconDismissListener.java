/*
 * Click handler for the icon dialog's Close button; it ignores the dialog passed to its
 * constructor and dismisses the DialogInterface that was clicked.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.content.DialogInterface;

/**
 * Icon Dismiss Listener for the Icon Dialog
 */
final class IconDismissListener implements DialogInterface.OnClickListener {

    IconDismissListener(IconDialog iconDialog) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

}
