/*
 * Click handler for the Play Store dialog's cancel button; it dismisses the PlayStoreDialog given
 * to its constructor and does nothing else.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.view.View;

final class PlayStoreCancelListener implements View.OnClickListener {

    private PlayStoreDialog playStoreDialog;

    PlayStoreCancelListener(PlayStoreDialog dialog) {
        this.playStoreDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        playStoreDialog.dismiss();
    }

}
