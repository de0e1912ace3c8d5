/*
 * Drives MainActivity under Robolectric into the Settings screen and checks three jobs there: the
 * cache and temp size readouts with their clear buttons, the theme chooser dialog, and the
 * changelog dialog. Every test begins with start(), which stores the controller and its activity
 * in fields that the other helpers read, so start() must run first. The activity field must be
 * read again after anything recreates the activity. The storage and theme tests put their files or
 * preferences in place before start(), because the screen reads them while it is built.
 */
package braroza.project.hera.moonshine.launcher;

import static braroza.project.hera.moonshine.launcher.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.support.v4.helper.a_2;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.fragment.SettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** Settings (drawer item 203): storage sizes and clearing, app theme, changelog. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /**
     * Kept because a theme change recreates the activity: controller.get() then returns the new
     * instance, while activity still points at the old one.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    private void start() {
        controller = AppRun.build(null);
        activity = controller.get();
        idle();
    }

    private void openSettings() {
        // Row 3 of the right drawer opens the settings fragment, and idling lets that transaction
        // finish before any views are looked up.
        activity.rightDrawer.performItemClick(null, 3, 3);
        idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void tapRow(int listId) {
        ListView list = (ListView) activity.findViewById(listId);
        // Clicks position 0, id 0, with a newly built row view rather than an on-screen child;
        // each list tapped here is used only at its first row.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        idle();
    }

    private DialogFragment dialog(String tag) {
        // Gives null when no fragment holds the tag, which is how the changelog check tells that
        // the dialog was dismissed.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static File write(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        // Writes size zero bytes, so the file length equals size and the readouts can be
        // predicted.
        out.write(new byte[size]);
        out.close();
        return file;
    }

    @Test
    public void storageJob_showsSizesAndClearEmptiesCacheAndTemp() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        File cached = write(app.getCacheDir(), "thumb.bin", 1500);
        File walls = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.main_external_storage_folder)
                + "/" + app.getString(R.string.theme_external_storage_folder) + "/" + app.getString(R.string.wallpaper_external_storage_folder));
        File wall = write(walls, "wall.jpg", 2500);
        start();
        openSettings();

        // The cache directory may already hold other files, so the expected text is built from
        // getCacheSize itself and only a lower bound of 1500 is checked.
        assertEquals("Current Cache Size " + SettingsFragment.formatSize(ThemeApp.getCacheSize(), true), text(R.id.cachetext));
        assertTrue(ThemeApp.getCacheSize() >= 1500);
        // Only the 2500-byte wallpaper file is under the temp folder, and 2500 / 1000 formats as
        // 2.5 kB.
        assertEquals("Current Temp Size 2.5 kB", text(R.id.appdirectorytext));

        activity.findViewById(R.id.cachebutton).performClick();
        assertEquals("Cache Cleared Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());
        // Clearing hides the original readout and shows the updated label at 0 B, rather than
        // rewriting the first label.
        assertEquals(View.GONE, activity.findViewById(R.id.cachetext).getVisibility());
        assertEquals("0 B", text(R.id.cachetextupdated));

        activity.findViewById(R.id.appdirectorybutton).performClick();
        assertEquals("Temp Cleared Successfully", ShadowToast.getTextOfLatestToast());
        assertFalse(wall.exists());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appdirectorytextupdated).getVisibility());
        assertEquals("0 B", text(R.id.appdirectorytextupdated));
    }

    @Test
    public void formatSizeStepsByThousandsWithOneDecimal() {
        assertEquals("999 B", SettingsFragment.formatSize(999, true));
        // 1500 / 1000 = 1.5 gives one decimal and the kB unit; a false second argument still gives
        // the thousand step here.
        assertEquals("1.5 kB", SettingsFragment.formatSize(1500, false));
        // Long.MAX_VALUE is about 9.22 × 10^18, which is six thousand-steps up, so the unit table
        // reaches EB and the value rounds to 9.2.
        assertEquals("9.2 EB", SettingsFragment.formatSize(Long.MAX_VALUE, true));
    }

    @Test
    public void themeJob_dialogChecksSavedThemeAndChoiceRecreatesInIt() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_theme", 0);
        // commit stores position 1 synchronously, so start() finds it and applies AppTheme1.
        prefs.edit().putInt("position", 1).commit();
        start();
        assertEquals(R.style.AppTheme1, activity.getThemeResId());
        openSettings();
        ListView row = (ListView) activity.findViewById(R.id.listview_theme_app);
        assertEquals(activity.getString(R.string.settings_app_theme_title),
                ((TextView) row.getAdapter().getView(0, null, row).findViewById(android.R.id.text1)).getText().toString());

        // Position 2 is the dark theme without the layered background, AppTheme3.
        assertEquals(1, chooseTheme(2));
        assertEquals(2, prefs.getInt("position", -1));
        // Choosing a theme recreates the activity, so the controller now returns a different
        // instance.
        assertTrue(controller.get() != activity);
        assertEquals(R.style.AppTheme3, controller.get().getThemeResId());

        // After a launcher opened the app to pick an icon, a theme is still a theme, not an icon.
        activity = controller.get();
        controller.newIntent(new Intent(Intent.ACTION_PICK));
        idle();
        assertTrue(a_2.a_3);
        openSettings();
        // The dialog checks 2, the choice saved above, so it reflects the stored position, and
        // choosing 0 gives AppTheme0.
        assertEquals(2, chooseTheme(0));
        assertEquals(R.style.AppTheme0, controller.get().getThemeResId());
    }

    /** Opens the theme dialog, chooses position and tells which position the dialog had checked. */
    private int chooseTheme(int position) {
        tapRow(R.id.listview_theme_app);
        ListView choices = ((AlertDialog) dialog("app_theme_radio").getDialog()).getListView();
        assertEquals(4, choices.getCount());
        // Read before the click, so it reports the saved theme rather than the new choice.
        int checked = choices.getCheckedItemPosition();
        choices.performItemClick(choices.getAdapter().getView(position, null, choices), position, position);
        idle();
        return checked;
    }

    /** The changelog dialog shows its text and the new icons; Close dismisses it. */
    private void checkChangelogAndClose() throws Exception {
        DialogFragment changelog = dialog("Dialog");
        assertTrue(changelog.getDialog().isShowing());
        View content = changelog.getDialog().getWindow().getDecorView();
        String text = ((TextView) content.findViewById(R.id.changelog)).getText().toString();
        assertTrue(text, text.contains(activity.getResources().getStringArray(R.array.changelog_entries)[0]));
        GridView grid = (GridView) content.findViewById(R.id.icon_grid);
        // The icon grid gets its adapter some time after the dialog shows, so this polls for up to
        // 10 s, sleeping 20 ms and idling on each round.
        for (long end = System.currentTimeMillis() + 10000; grid.getAdapter() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(3, grid.getAdapter().getCount());
        ImageView first = (ImageView) grid.getAdapter().getView(0, null, grid);
        // Checks the resource the first icon's drawable was created from.
        assertEquals(R.drawable.icon_weather, shadowOf(first.getDrawable()).getCreatedFromResId());

        content.findViewById(R.id.changelog_close).performClick();
        idle();
        // Close removes the fragment rather than only hiding its dialog, so the tag lookup gives
        // null.
        assertNull(dialog("Dialog"));
    }

    @Test
    public void changelogJob_firstRunAndChangelogRowShowTextAndNewIcons() throws Exception {
        start();
        // On a first start the changelog opens by itself; after it is closed, the listview_theme
        // row in Settings opens the same dialog again.
        checkChangelogAndClose();
        openSettings();
        tapRow(R.id.listview_theme);
        checkChangelogAndClose();
    }
}
