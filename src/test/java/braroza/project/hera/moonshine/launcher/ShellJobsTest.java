/*
 * Exercises MainActivity's two navigation drawers under Robolectric: what a start fills in, which
 * fragment and title each row puts on screen, how the home button and the drawer menu item open
 * and close the drawers while shifting the content, and the second press that back needs before it
 * leaves. Screens are identified by the tag of the fragment in content_frame. Row labels come from
 * newly built adapter views, so the expected titles use the same text a row shows. First-run state
 * carries over between two starts within one test, and the start test relies on that.
 */
package braroza.project.hera.moonshine.launcher;

import static braroza.project.hera.moonshine.launcher.AppRun.start;
import static braroza.project.hera.moonshine.launcher.AppRun.idle;
import static braroza.project.hera.moonshine.launcher.AppRun.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.dialog.ChangelogDialog;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerItem;
import braroza.project.hera.moonshine.launcher.util.session.SessionFlags;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import wallpaperserver.WallpaperServer;

/** The drawer shell: start, navigation through both drawers, back. */
@RunWith(RobolectricTestRunner.class)
public class ShellJobsTest {

    private static String contentTag(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        // Gives null when content_frame is empty, so a tag assertion fails as a mismatch and not
        // with an exception.
        return fragment == null ? null : fragment.getTag();
    }

    private static String label(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.navmenuitem_label)).getText().toString();
    }

    private static void menu(MainActivity activity, int id) {
        // Calls the handler directly with a RoboMenuItem that carries only the id, then settles,
        // so the drawer state is final before the caller checks it.
        activity.onOptionsItemSelected(new RoboMenuItem(id));
        settle(activity);
    }

    @Test
    public void startFillsBothDrawersShowsHomeAndTheFirstRunHintOnlyOnce() {
        MainActivity first = start();
        for (ListView list : new ListView[] {first.leftDrawer, first.rightDrawer}) {
            // Each drawer has seven rows: a disabled header of type 2 at row 0 and items at rows 1
            // to 6.
            assertEquals(7, list.getAdapter().getCount());
            assertEquals(2, ((DrawerItem) list.getAdapter().getItem(0)).getType());
            assertFalse(list.getAdapter().isEnabled(0));
        }
        assertEquals("Home", label(first.leftDrawer, 1));
        assertEquals("Comments", label(first.rightDrawer, 6));
        assertEquals("HomeFrag", contentTag(first));
        assertEquals(1, first.leftDrawer.getCheckedItemPosition());
        assertTrue(first.getSupportFragmentManager().findFragmentByTag("Dialog") instanceof ChangelogDialog);
        // The first start also shows the changelog dialog and leaves the left drawer open.
        assertTrue(first.drawerLayout.isDrawerOpen(first.leftDrawer));

        // A second start in the same test no longer counts as a first run: Home still shows, but
        // neither the dialog nor the open drawer comes back.
        MainActivity next = start();
        assertEquals("HomeFrag", contentTag(next));
        assertNull(next.getSupportFragmentManager().findFragmentByTag("Dialog"));
        assertFalse(next.drawerLayout.isDrawerOpen(next.leftDrawer));
    }

    @Test
    public void drawerItemsPutTheirScreenInTheContentFrameAndSetTheTitle() throws Exception {
        WallpaperServer.start(WallpaperServer.PORT);
        try {
            // Stopping in finally frees the port for later tests, even when an assertion fails.
            drawerItems();
        } finally {
            WallpaperServer.stop();
        }
    }

    private void drawerItems() throws Exception {
        MainActivity activity = start();
        // 103 shows the grid straight away once the manifest has loaded.
        for (int wait = 0; wait < 100 && !SessionFlags.isWallpapersReady(); wait++) {
            // Polls at most 100 times with 50 ms sleeps, about 5 s, and goes on even if the flag
            // never turns true.
            Thread.sleep(50);
            idle();
        }
        String[] leftTags = {"HomeFrag", "LauncherFrag", "WallpaperFrag", "IconsFrag", "IconRequestFrag", "HelpFrag"};
        for (int position = 1; position <= 6; position++) {
            activity.leftDrawer.performItemClick(null, position, position);
            idle();
            // Left rows 1 to 6 map in order to the tags, so row n shows leftTags[n - 1] and the
            // title becomes that row's label.
            assertEquals(leftTags[position - 1], contentTag(activity));
            assertEquals(label(activity.leftDrawer, position), activity.getActionBar().getTitle().toString());
        }
        String[] rightTags = {"ContactFrag", "AboutFrag", "SettingsFrag"};
        for (int position = 1; position <= 3; position++) {
            activity.rightDrawer.performItemClick(null, position, position);
            idle();
            assertEquals(rightTags[position - 1], contentTag(activity));
            assertEquals(label(activity.rightDrawer, position), activity.getActionBar().getTitle().toString());
            // A right choice leaves no left row checked.
            assertEquals(ListView.INVALID_POSITION, activity.leftDrawer.getCheckedItemPosition());
        }
        // Rate, More Themes and Comments open their page and keep the screen.
        String[] pages = {"market://details?id=" + activity.getPackageName(),
                "https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.authorName),
                activity.getString(R.string.app_comments)};
        for (int position = 4; position <= 6; position++) {
            activity.rightDrawer.performItemClick(null, position, position);
            idle();
            // getNextStartedActivity also takes the intent off the queue, so each row's intent is
            // read on its own.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(pages[position - 4], started.getDataString());
            // The content stays on Settings, the last screen chosen, at right row 3.
            assertEquals("SettingsFrag", contentTag(activity));
        }
    }

    @Test
    public void homeButtonAndMenuItemOpenAndCloseTheDrawersMovingContentAndTitle() {
        MainActivity activity = start();
        View content = activity.findViewById(R.id.content_frame);
        // Choosing Help closes the left drawer the first-run hint opened.
        activity.leftDrawer.performItemClick(null, 6, 6);
        settle(activity);
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
        menu(activity, android.R.id.home);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
        assertEquals(activity.originalTitle, activity.getActionBar().getTitle());
        // The open left drawer pushes the content right by its width, within half a pixel.
        assertEquals(activity.leftDrawer.getWidth(), content.getTranslationX(), 0.5f);
        // The menu button opens the right drawer and closes the left; a second press closes it.
        menu(activity, R.id.menu_item_drawer);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.rightDrawer));
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
        menu(activity, R.id.menu_item_drawer);
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.rightDrawer));
        // Closing the right drawer restores the chosen screen's title, Help.
        assertEquals("Help", activity.getActionBar().getTitle().toString());
        menu(activity, R.id.menu_item_drawer);
        // With the right drawer open again, the content moves left by that drawer's width.
        assertEquals(-activity.rightDrawer.getWidth(), content.getTranslationX(), 0.5f);
        // Home then opens the left drawer and closes the right.
        menu(activity, android.R.id.home);
        assertTrue(activity.drawerLayout.isDrawerOpen(activity.leftDrawer));
        assertFalse(activity.drawerLayout.isDrawerOpen(activity.rightDrawer));
    }

    @Test
    public void backTwiceWithinTwoSecondsLeavesAndTheFirstPressOnlyWarns() {
        MainActivity activity = start();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.back_twice), ShadowToast.getTextOfLatestToast());
        // The first press only shows the toast.
        assertFalse(activity.isFinishing());
        // After 2 s the press counts as a first one again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        activity.onBackPressed();
        // 2.1 s of looper time after the first press, this press only warns again; the press right
        // after it finishes the activity.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
