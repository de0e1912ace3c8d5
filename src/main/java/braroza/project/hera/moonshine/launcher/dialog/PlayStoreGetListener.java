package braroza.project.hera.moonshine.launcher.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the store details page of the owning PlayStoreDialog's package (its storeLink), then
 * dismisses the dialog.
 */
final class PlayStoreGetListener implements View.OnClickListener {

    private PlayStoreDialog playStoreDialog;

    PlayStoreGetListener(PlayStoreDialog dialog) {
        this.playStoreDialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        playStoreDialog.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + playStoreDialog.storeLink)));
        playStoreDialog.dismiss();
    }

}
