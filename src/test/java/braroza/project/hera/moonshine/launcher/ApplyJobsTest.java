/*
 * Robolectric tests of the Apply screen. Each test registers chosen package names as installed,
 * starts the app past the licence check and opens the card list through drawer position 2. It then
 * taps rows and checks the card texts, the activities started, the broadcasts sent, the toasts and
 * the store dialog. Row positions follow the order of NAMES, so Apex is 3, Nova is 12 and Smart is
 * 13.
 */
package braroza.project.hera.moonshine.launcher;

import static braroza.project.hera.moonshine.launcher.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.fragment.afollestad.cardsui.CardListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Apply screen (drawer item 102): launcher cards, install status, apply intents, store dialog. */
@RunWith(RobolectricTestRunner.class)
public class ApplyJobsTest {

    /**
     * Expected card titles; the index is the row position in the list.
     */
    private static final int[] NAMES = {R.string.launcher_action, R.string.launcher_adw, R.string.launcher_adwex,
            R.string.launcher_apex, R.string.launcher_atom, R.string.launcher_aviate, R.string.launcher_go,
            R.string.launcher_inspire, R.string.launcher_kklauncher, R.string.launcher_lucid, R.string.launcher_next,
            R.string.launcher_nine, R.string.launcher_nova, R.string.launcher_smart, R.string.launcher_solo,
            R.string.launcher_tsf};

    private MainActivity activity;
    private CardListView list;

    /**
     * A PackageInfo holding only a package name is enough for the shadow package manager to report
     * the package as installed.
     */
    private static void install(String... packages) {
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    /** Starts the app as a launcher does, then picks "Apply" in the left drawer. */
    private void openApply() {
        activity = AppRun.build(null).get();
        // Position 2 with id 2; no row view is needed for the drawer click.
        activity.leftDrawer.performItemClick(null, 2, 2);
        idle();
        list = (CardListView) activity.findViewById(R.id.cardsList);
        // Clears what startup queued, so nextStarted() and broadcasts() report only what the taps
        // cause.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).clearBroadcastIntents();
    }

    private View row(int position) {
        // Builds a new view each call with no view to reuse, so it reflects the adapter's current
        // data.
        return list.getAdapter().getView(position, null, list);
    }

    private String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private void tap(int position) {
        // Passes the position as the item id as well.
        list.performItemClick(row(position), position, position);
        idle();
    }

    private Intent nextStarted() {
        // Takes one intent off the shadow's queue per call and returns null once the queue is
        // empty.
        return shadowOf(activity).getNextStartedActivity();
    }

    private List<Intent> broadcasts() {
        return shadowOf(activity).getBroadcastIntents();
    }

    private DialogFragment storeDialog() {
        // The store dialog is a fragment added under the tag "launcher".
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("launcher");
    }

    @Test
    public void applyJob_listsLaunchersAppliesInstalledAndOffersStoreForMissing() {
        // These packages match the Nova row (12) and the Apex row (3).
        install("com.teslacoilsw.launcher", "com.anddoes.launcher");
        openApply();

        ListAdapter adapter = list.getAdapter();
        assertEquals(16, adapter.getCount());
        for (int i = 0; i < 16; i++) {
            View card = row(i);
            assertEquals(activity.getString(NAMES[i]), text(card, R.id.card_title));
            // Only the two rows whose packages were registered report Installed.
            assertEquals(i == 3 || i == 12 ? "Installed" : "Not Installed", text(card, R.id.card_status));
            assertEquals(View.VISIBLE, card.findViewById(R.id.card_image).getVisibility());
        }
        assertEquals(activity.getString(R.string.applynovadetails), text(row(12), R.id.card_summary));

        // Nova is installed, so the tap starts its apply intent directly instead of opening the
        // store dialog.
        tap(12);
        Intent nova = nextStarted();
        assertEquals("com.teslacoilsw.launcher.APPLY_ICON_THEME", nova.getAction());
        assertEquals("com.teslacoilsw.launcher", nova.getPackage());
        assertEquals(activity.getPackageName(), nova.getStringExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE"));

        // Apex also shows a toast along with starting its intent.
        tap(3);
        assertEquals("com.anddoes.launcher.SET_THEME", nextStarted().getAction());
        assertEquals(activity.getString(R.string.applyapextoast), ShadowToast.getTextOfLatestToast());

        // Smart, with neither of its packages: the store page offered is the free one.
        tap(13);
        DialogFragment dialog = storeDialog();
        assertTrue(dialog.getDialog().isShowing());
        View content = dialog.getDialog().getWindow().getDecorView();
        ImageView icon = (ImageView) content.findViewById(R.id.launcher_icon);
        assertEquals(R.drawable.app_icon_smart_small, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.launcher_notfound), text(content, R.id.launcher_header));
        assertTrue(text(content, R.id.launcher_details).contains(activity.getString(R.string.launcher_smart)));
        // Get opens the store page and dismisses the dialog.
        content.findViewById(R.id.launcher_get).performClick();
        idle();
        Intent store = nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The free package's page is offered because neither of Smart's packages is installed.
        assertEquals("market://details?id=ginlemon.flowerfree", store.getDataString());
        assertNull(storeDialog());

        // Action is not installed; Cancel dismisses the dialog and starts nothing.
        tap(0);
        storeDialog().getDialog().findViewById(R.id.launcher_cancel).performClick();
        idle();
        assertNull(storeDialog());
        assertNull(nextStarted());
    }

    @Test
    public void lucidAndSmartCountEitherOfTheirPackages() {
        // The alternate package of each launcher: rows 9 (Lucid) and 13 (Smart).
        install("com.powerpoint45.launcherpro", "ginlemon.flowerpro");
        openApply();
        assertEquals("Installed", text(row(9), R.id.card_status));
        assertEquals("Installed", text(row(13), R.id.card_status));

        tap(9);
        Intent lucid = nextStarted();
        assertEquals("com.powerpoint45.action.APPLY_THEME", lucid.getAction());
        assertEquals(activity.getPackageName(), lucid.getStringExtra("icontheme"));
        tap(13);
        Intent smart = nextStarted();
        assertEquals("ginlemon.smartlauncher.setGSLTHEME", smart.getAction());
        assertEquals(activity.getPackageName(), smart.getStringExtra("package"));
        assertEquals(activity.getString(R.string.applysmarttoast), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void broadcastLaunchersSendBroadcastsAndStartNothing() {
        // Packages for rows 6 (Go), 11 (Nine) and 14 (Solo).
        install("com.gau.go.launcherex", "com.gridappsinc.launcher.free", "home.solo.launcher.free");
        openApply();

        tap(6);
        tap(11);
        tap(14);
        List<Intent> sent = broadcasts();
        // Broadcasts arrive in tap order: Go, Nine, then Solo.
        assertEquals(3, sent.size());
        assertEquals("com.gau.go.launcherex.MyThemes.mythemeaction", sent.get(0).getAction());
        assertEquals(1, sent.get(0).getIntExtra("type", 0));
        assertEquals(activity.getPackageName(), sent.get(0).getStringExtra("pkgname"));
        assertEquals("com.gridappsinc.launcher.action.THEME", sent.get(1).getAction());
        assertEquals(activity.getPackageName(), sent.get(1).getStringExtra("iconpkg"));
        assertTrue(sent.get(1).getBooleanExtra("launch", false));
        assertEquals("home.solo.launcher.free.APPLY_THEME", sent.get(2).getAction());
        assertEquals(activity.getString(R.string.app_name), sent.get(2).getStringExtra("EXTRA_THEMENAME"));
        assertEquals(activity.getString(R.string.applysolotoast), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void inspireSendsThemeAndIconPackThenOpensTheLauncher() {
        // Row 7 is Inspire.
        install("com.bam.android.inspirelauncher");
        openApply();

        tap(7);
        List<Intent> sent = broadcasts();
        assertEquals(2, sent.size());
        assertEquals(activity.getPackageName(), sent.get(0).getStringExtra("theme_name"));
        assertEquals(activity.getPackageName(), sent.get(1).getStringExtra("icon_pack_name"));
        // The second broadcast carries only the icon pack, not the theme.
        assertFalse(sent.get(1).hasExtra("theme_name"));
        // After the broadcasts, the launcher's own activity is started by component.
        assertEquals("com.bam.android.inspirelauncher.Launcher", nextStarted().getComponent().getClassName());
    }
}
