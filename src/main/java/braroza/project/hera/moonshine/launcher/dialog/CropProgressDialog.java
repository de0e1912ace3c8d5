/*
 * Shows a spinning progress dialog that touches outside and back presses cannot cancel while a
 * wallpaper is prepared for cropping; the caller closes it with dismissProgress.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

public final class CropProgressDialog extends DialogFragment {

    private ProgressDialog progressDialog;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Getting Wallpaper Ready for Crop");
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    /**
     * Works only after onCreateDialog has run, since that is where progressDialog is set.
     */
    public final void dismissProgress() {
        progressDialog.dismiss();
    }
}
