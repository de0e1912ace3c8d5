/*
 * Asks whether to open an app's Play Store page, in an AlertDialog showing an icon, a title line,
 * a question naming the app and two buttons. The four-argument constructor supplies the values.
 * onCreateDialog inflates the layout and fills the views. It wires the get button to
 * PlayStoreGetListener and the cancel button to PlayStoreCancelListener, and each listener is
 * given this dialog.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.MainActivity;
import braroza.project.hera.moonshine.launcher.R;

public final class PlayStoreDialog extends DialogFragment {

    private ImageView iconImage;
    private TextView headerText;
    private TextView detailsText;
    private Button getButton;
    private Button cancelButton;
    private String title;
    private int iconRes;
    /**
     * Public, unlike the other fields, so code holding this dialog can read these two values.
     */
    public String appName;
    public String storeLink;

    /**
     * With this constructor all four display values keep their defaults: null strings and resource
     * 0.
     */
    public PlayStoreDialog() {
        Activity activity = MainActivity.currentActivity;
    }

    public PlayStoreDialog(int iconRes, String appName, String title, String storeLink) {
        this.iconRes = iconRes;
        this.appName = appName;
        this.title = title;
        this.storeLink = storeLink;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate the layout for the dialog
        // Pass null as the parent view
        // because its going in the dialog layout
        View v = inflater.inflate(R.layout.dialog_launcher, null, false);

        // Inflate and set the layout for the dialog
        builder.setView(v);
        if (v != null) {
            iconImage = (ImageView) v.findViewById(R.id.launcher_icon);
            headerText = (TextView) v.findViewById(R.id.launcher_header);
            detailsText = (TextView) v.findViewById(R.id.launcher_details);
            getButton = (Button) v.findViewById(R.id.launcher_get);
            cancelButton = (Button) v.findViewById(R.id.launcher_cancel);
        }

        headerText.setText(title);
        // Plain concatenation: an appName of "Notes" gives "Do you want to visit the Notes Play
        // Store Page?", and a null appName prints as "null".
        detailsText.setText("Do you want to visit the " + appName + " Play Store Page?");
        iconImage.setImageResource(iconRes);
        getButton.setOnClickListener(new PlayStoreGetListener(this));
        cancelButton.setOnClickListener(new PlayStoreCancelListener(this));

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
