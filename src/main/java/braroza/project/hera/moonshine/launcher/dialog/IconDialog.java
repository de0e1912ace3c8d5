/*
 * Shows a single icon enlarged with its name in an AlertDialog that has a Close button. The icon
 * resource and the name come from the two-argument constructor. onCreateDialog inflates the layout
 * and picks a square pixel size from the strings a_2.l and a_2.k return for the activity captured
 * at construction. It then sets the name, the image and the size, and the Close button dismisses
 * the dialog through IconDismissListener.
 */
package braroza.project.hera.moonshine.launcher.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.helper.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.MainActivity;
import braroza.project.hera.moonshine.launcher.R;

public final class IconDialog extends DialogFragment {

    private Activity activity;
    private TextView nameText;
    private ImageView iconImage;
    private int iconSize;
    private String iconName;
    private int iconRes;

    /**
     * Leaves iconRes at 0 and iconName null; only the activity is captured.
     */
    public IconDialog() {
        activity = MainActivity.currentActivity;
    }

    /**
     * Stores the icon resource and label for onCreateDialog to display.
     */
    public IconDialog(int iconRes, String iconName) {
        this.iconRes = iconRes;
        this.iconName = iconName;

        activity = MainActivity.currentActivity;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate the layout for the dialog
        // Pass null as the parent view
        // because its going in the dialog layout
        View v = inflater.inflate(R.layout.dialog_icon, null, false);

        // Inflate and set the layout for the dialog
        builder.setView(v).setNeutralButton("Close",
                new IconDismissListener(this));

        if (v != null) {
            nameText = (TextView) v.findViewById(R.id.icon_name);
            iconImage = (ImageView) v.findViewById(R.id.icon);
        }

        // Pick the icon preview size from the screen size and density
        if (a_2.l(activity).equalsIgnoreCase("small")
                && (a_2.k(activity).equalsIgnoreCase("hdpi") || a_2.k(
                activity).equalsIgnoreCase("mdpi"))) {
            // Sizes are pixel edge lengths, and the checks run top to bottom with the first match
            // winning; for example "normal" with "mdpi" gives 150.
            iconSize = 100;
        } else if (a_2.l(activity).equalsIgnoreCase("normal")
                && (a_2.k(activity).equalsIgnoreCase("hdpi") || a_2.k(
                activity).equalsIgnoreCase("mdpi"))) {
            iconSize = 150;
        } else if (a_2.l(activity).equalsIgnoreCase("normal")
                && a_2.k(activity).equalsIgnoreCase("xhdpi")) {
            iconSize = 200;
        } else if (a_2.l(activity).equalsIgnoreCase("normal")
                && a_2.k(activity).equalsIgnoreCase("xxhdpi")) {
            iconSize = 300;
        } else if (a_2.l(activity).equalsIgnoreCase("large")
                && a_2.k(activity).equalsIgnoreCase("hdpi")) {
            // A "large" and "hdpi" pair ends here with 250; "large" with "mdpi" matches no branch
            // and takes the default 300.
            iconSize = 250;
        } else if (a_2.l(activity).equalsIgnoreCase("large")
                && (a_2.k(activity).equalsIgnoreCase("xxhdpi") || a_2.k(
                activity).equalsIgnoreCase("xhdpi"))) {
            iconSize = 400;
        } else if (a_2.l(activity).equalsIgnoreCase("xlarge")
                && a_2.k(activity).equalsIgnoreCase("hdpi")) {
            iconSize = 300;
        } else if (a_2.l(activity).equalsIgnoreCase("xlarge")
                && (a_2.k(activity).equalsIgnoreCase("xxhdpi") || a_2.k(
                activity).equalsIgnoreCase("xhdpi"))) {
            iconSize = 450;
        } else {
            iconSize = 300;
        }

        nameText.setText(iconName);
        iconImage.setImageResource(iconRes);

        // The view's existing layout params are edited and set back so the image takes the new
        // square size; for example "xlarge" with "xhdpi" gives 450 by 450 pixels.
        ViewGroup.LayoutParams params = iconImage.getLayoutParams();
        // Changes the height and width to the specified value(s) in pixels
        params.height = iconSize;
        params.width = iconSize;
        // Sets value(s) to the view
        iconImage.setLayoutParams(params);

        // Create the AlertDialog object and return it
        return builder.create();
    }
}
