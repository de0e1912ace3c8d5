/*
 * Builds the changelog text: the changelog_version string, then a blank line, then one line per
 * changelog_entries item.
 */
package braroza.project.hera.moonshine.launcher.util;

import android.app.Activity;

import braroza.project.hera.moonshine.launcher.R;

/**
 * Builds the changelog text from the changelog_entries array, one "- entry" line each.
 */
public final class ChangelogUtil {

    private ChangelogUtil() {
    }

    public static String getChangelogText(Activity activity) {
        StringBuilder text = new StringBuilder(activity.getString(R.string.changelog_version)).append("\n");
        for (String entry : activity.getResources().getStringArray(R.array.changelog_entries)) {
            // Each entry is prefixed with "\n- ", so version V with entries A and B gives "V\n\n-
            // A\n- B" with no trailing newline.
            text.append("\n- ").append(entry);
        }
        return text.toString();
    }
}
