/*
 * Builds the changelog popup as an AlertDialog around an inflated layout holding a text view, an
 * icon grid and a close button. An integer resource picks one of two setups of that layout. When
 * it is 0, the grid is sized from strings returned by a_2 and filled by a ChangelogLoadTask;
 * otherwise the grid is hidden and only the text shows. Both setups fill the text from
 * ChangelogUtil and wire the close button to a ChangelogCloseListener that dismisses this
 * fragment.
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
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.MainActivity;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.dialog.task.ChangelogLoadTask;
import braroza.project.hera.moonshine.launcher.util.ChangelogUtil;

public final class ChangelogDialog extends DialogFragment {

    /**
     * Captured once, when the fragment object is created, from the static
     * MainActivity.currentActivity; only the a_2 lookups use it, while the rest of onCreateDialog
     * asks getActivity().
     */
    private Activity activity = MainActivity.currentActivity;
    private int iconSize;
    private GridView gridView;
    private TextView changelogText;
    private Button closeButton;
    private ChangelogLoadTask changelogLoadTask;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Inflate the layout for the dialog
        // Pass null as the parent view
        // because its going in the dialog layout
        View v = inflater.inflate(R.layout.dialog_changelog, null, false);

        // Inflate and set the layout for the dialog
        builder.setView(v);

        // A value of 0 takes the icon grid setup; any other value hides the grid.
        int isiconexists = getResources().getInteger(R.integer.changelogicons);
        if (isiconexists == 0) {
            if (v != null) {
                changelogText = (TextView) v.findViewById(R.id.changelog);
                gridView = (GridView) v.findViewById(R.id.icon_grid);
                closeButton = (Button) v.findViewById(R.id.changelog_close);
            }
            // Pick the icon column width from the screen size and density
            if (a_2.l(activity).equalsIgnoreCase("small")
                    && (a_2.k(activity).equalsIgnoreCase("hdpi") || a_2.k(
                    activity).equalsIgnoreCase("mdpi"))) {
                iconSize = 48;
            } else if (a_2.l(activity).equalsIgnoreCase("normal")
                    && (a_2.k(activity).equalsIgnoreCase("hdpi") || a_2.k(
                    activity).equalsIgnoreCase("mdpi"))) {
                iconSize = 72;
            } else if (a_2.l(activity).equalsIgnoreCase("normal")
                    && a_2.k(activity).equalsIgnoreCase("xhdpi")) {
                iconSize = 96;
            } else if (a_2.l(activity).equalsIgnoreCase("normal")
                    && a_2.k(activity).equalsIgnoreCase("xxhdpi")) {
                iconSize = 144;
            } else if (a_2.l(activity).equalsIgnoreCase("large")
                    && a_2.k(activity).equalsIgnoreCase("hdpi")) {
                // A "large" and "hdpi" pair stops here with 72, so the next branch is reached only
                // by "large" with "xxhdpi"; "large" with "xhdpi" or "mdpi" matches no branch and
                // falls to the default 96.
                iconSize = 72;
            } else if (a_2.l(activity).equalsIgnoreCase("large")
                    && (a_2.k(activity).equalsIgnoreCase("xxhdpi") || a_2.k(
                    activity).equalsIgnoreCase("hdpi"))) {
                iconSize = 96;
            } else if (a_2.l(activity).equalsIgnoreCase("xlarge")
                    && a_2.k(activity).equalsIgnoreCase("hdpi")) {
                iconSize = 96;
            } else if (a_2.l(activity).equalsIgnoreCase("xlarge")
                    && (a_2.k(activity).equalsIgnoreCase("xxhdpi") || a_2.k(
                    activity).equalsIgnoreCase("xhdpi"))) {
                iconSize = 144;
            } else {
                iconSize = 96;
            }

            changelogText.setText(ChangelogUtil.getChangelogText(getActivity()));

            gridView.setNumColumns(getResources().getInteger(R.integer.column_count_icon));
            // The width is in pixels, and STRETCH_COLUMN_WIDTH lets the grid widen columns to
            // share spare row width, so iconSize is a starting width; for example a "normal" and
            // "xxhdpi" match gives 144.
            gridView.setColumnWidth(iconSize);
            gridView.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

            changelogLoadTask = new ChangelogLoadTask(gridView);
            // The task gets the grid through its constructor and the activity here, and is started
            // only once both are in place.
            changelogLoadTask.setActivity(getActivity());
            changelogLoadTask.execute();
        } else {
            if (v != null) {
                changelogText = (TextView) v.findViewById(R.id.changelog);
                gridView = (GridView) v.findViewById(R.id.icon_grid);
                closeButton = (Button) v.findViewById(R.id.changelog_close);
            }
            gridView.setVisibility(View.GONE);
            changelogText.setText(ChangelogUtil.getChangelogText(getActivity()));
        }
        // Attached in both setups, so the close button works whether or not the grid is shown.
        closeButton.setOnClickListener(new ChangelogCloseListener(this));

        // Create the AlertDialog object and return it
        return builder.create();
    }

}
