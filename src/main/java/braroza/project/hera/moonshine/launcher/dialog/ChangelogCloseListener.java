/*
 * Click handler that dismisses the ChangelogDialog passed to its constructor; ChangelogDialog
 * attaches it to its close button.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.view.View;

final class ChangelogCloseListener implements View.OnClickListener {

    private ChangelogDialog changelogDialog;

    ChangelogCloseListener(ChangelogDialog dialog) {
        this.changelogDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        changelogDialog.dismiss();
    }

}
