/*
 * Tests the icon request screen of MainActivity with three launcher apps registered in
 * Robolectric's package manager: the cards it lists, swipe-to-dismiss with undo, and sending the
 * kept apps. Sending is followed end to end: a progress dialog, form posts recorded by
 * ShadowPosts, a logged network failure, then a mail chooser. The mail's text lists the kept apps
 * and its stream is a zip of their icons. Separate tests cover appendTo with no mail app and the
 * static zipFolder and deleteRecursive helpers. openRequest sets the activity and list fields that
 * position and swipeAway read, so it must run first.
 */
package braroza.project.hera.moonshine.launcher;

import static braroza.project.hera.moonshine.launcher.AppRun.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.support.v4.app.DialogFragment;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.fragment.IconRequestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/** Icon request (drawer item 105): app cards, swipe away and undo, send as a zip by mail. */
@RunWith(RobolectricTestRunner.class)
public class IconRequestJobsTest {

    /**
     * Set by openRequest, or only activity in the no-mail test, and read by the helpers below.
     */
    private MainActivity activity;
    private ListView list;

    /** Sizes tell icons apart: legacy graphics draws no pixels but keeps sizes in PNGs. */
    private static void install(String pkg, String label, int size) {
        // Registers pkg/.Main as an activity labelled label, with a MAIN/LAUNCHER filter so
        // launcher queries find it; Alpha, for example, gets an 8 by 8 icon.
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        ComponentName name = new ComponentName(pkg, pkg + ".Main");
        // addActivityIfNotPresent returns the ActivityInfo, whose nonLocalizedLabel gives the
        // label without a string resource.
        shadowOf(pm).addActivityIfNotPresent(name).nonLocalizedLabel = label;
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(pm).addIntentFilterForActivity(name, filter);
        BitmapDrawable icon = new BitmapDrawable(RuntimeEnvironment.getApplication().getResources(),
                Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888));
        // The same drawable is set as both the plain and the unbadged icon, so the size checked
        // later holds whichever one the screen reads.
        shadowOf(pm).setApplicationIcon(pkg, icon);
        shadowOf(pm).setUnbadgedApplicationIcon(pkg, icon);
    }

    private void openRequest() {
        install("com.example.alpha", "Alpha", 8);
        install("com.example.beta", "Beta", 10);
        install("com.example.gamma", "Gamma", 12);
        activity = AppRun.build(null).get();
        // Drawer position 5 opens the icon request screen; its list is looked up only after idle,
        // once the screen is in place.
        activity.leftDrawer.performItemClick(null, 5, 5);
        idle();
        list = (ListView) activity.findViewById(R.id.icon_request_card_listview);
    }

    /**
     * Matches rows by the package shown in the secondary title. Rows without that view are passed
     * over, and -1 means no row shows the package.
     */
    private int position(String packageName) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            TextView pkg = (TextView) adapter.getView(i, null, list).findViewById(R.id.icon_request_main_inner_secondaryTitle);
            if (pkg != null && packageName.equals(pkg.getText().toString())) {
                return i;
            }
        }
        return -1;
    }

    private void swipeAway(int position) {
        // ListView children cover only the visible rows, so the adapter position becomes a child
        // index by subtracting the first visible position.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        float y = row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // One gesture of three events over 20 ms, along the row's middle from x = 5 to half and
        // then nine tenths of its width; on a 1000 px row that is 5, 500 and 900.
        row.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, row.getWidth() * 0.5f, y, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, row.getWidth() * 0.9f, y, 0));
        idle();
    }

    /**
     * Reads every entry fully into a map keyed by entry name; a later entry with the same name
     * would replace an earlier one.
     */
    private static Map<String, byte[]> unzip(File file) throws Exception {
        Map<String, byte[]> entries = new HashMap<String, byte[]>();
        try (ZipFile zip = new ZipFile(file)) {
            for (ZipEntry entry : Collections.list(zip.entries())) {
                entries.put(entry.getName(), zip.getInputStream(entry).readAllBytes());
            }
        }
        return entries;
    }

    /** Keeps the form body of each post the app sends, then sends it. */
    @Implements(a.a.a.g.b.g.class)
    public static class ShadowPosts {
        /**
         * A concurrent list, because posts can be recorded on another thread while the test thread
         * reads them. Being static, it keeps the bodies of every post made in the same run.
         */
        static final List<String> bodies = new CopyOnWriteArrayList<String>();
        @RealObject
        private a.a.a.g.b.g client;

        @Implementation
        protected a.a.a.c.g.Response a(a.a.a.c.b.h request) throws IOException {
            bodies.add(new String(request.entity().content(), StandardCharsets.US_ASCII));
            // The @Direct reflector calls the real method rather than this shadow, so the request
            // is still sent and the shadow does not call itself.
            return reflector(Client.class, client).a(request);
        }

        /**
         * Reflector view of the shadowed class, used only for the direct call above.
         */
        @ForType(a.a.a.g.b.g.class)
        interface Client {
            @Direct
            a.a.a.c.g.Response a(a.a.a.c.b.h request) throws IOException;
        }
    }

    @Test
    @Config(shadows = ShadowPosts.class)
    public void requestJob_listsAppsSwipeDropsUndoKeepsAndSendMailsTheZip() throws Exception {
        openRequest();

        int alpha = position("com.example.alpha");
        int beta = position("com.example.beta");
        assertTrue(alpha >= 0 && beta >= 0 && position("com.example.gamma") >= 0);
        View card = list.getAdapter().getView(alpha, null, list);
        assertEquals("Alpha", ((TextView) card.findViewById(R.id.icon_request_main_inner_title)).getText().toString());
        assertEquals("com.example.alpha.Main", ((TextView) card.findViewById(R.id.icon_request_main_inner_classTitle)).getText().toString());
        // A width of 8 ties the thumbnail to Alpha's installed icon rather than another app's.
        assertEquals(8, ((android.widget.ImageView) card.findViewById(R.id.cards_thumbnail)).getDrawable().getIntrinsicWidth());

        // Alpha swiped away turns into an Undo row; Undo brings it back selected. Beta stays away.
        swipeAway(alpha);
        // The adapter is asked for a fresh view at the same position; the undo button is there
        // only while the card is swiped away.
        View undo = list.getAdapter().getView(alpha, null, list).findViewById(R.id.cards_undo_button);
        assertNotNull(undo);
        undo.performClick();
        idle();
        swipeAway(beta);

        // Earlier started intents are cleared, so the poll below can only find what sending
        // starts.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).clickMenuItem(R.id.menu_send);
        // The progress dialog is added in a fragment transaction; running pending ones now lets it
        // be found by tag.
        activity.getSupportFragmentManager().executePendingTransactions();
        DialogFragment progress = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("DIALOG_ICON");
        assertTrue(progress.getDialog().isShowing());

        // The per-app post to the example host fails in its catch; the mail still follows.
        Intent chooser = null;
        // Polls for up to 30 seconds of wall time, sleeping 50 ms and idling each round, until
        // sending has started an intent.
        for (long end = System.currentTimeMillis() + 30000; chooser == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
            idle();
            chooser = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(chooser);
        // The failed post shows up as a log entry under the CrashReporter tag carrying an
        // UnknownHostException.
        assertTrue(ShadowLog.getLogsForTag("CrashReporter").stream().anyMatch(l -> l.throwable instanceof UnknownHostException));
        // Each launcher app goes out in a post of its own seven fields.
        assertTrue(ShadowPosts.bodies.stream().anyMatch(b -> b.startsWith("name=Beta&activity=com.example.beta&")));
        // Seven fields means six '&' separators; the body is the failure message, so a bad post is
        // shown.
        for (String body : ShadowPosts.bodies) assertEquals(body, 7, body.split("&").length);
        // By now the dialog may be gone entirely or only hidden; either passes.
        assertFalse(progress.getDialog() != null && progress.getDialog().isShowing());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertArrayEquals(new String[]{activity.getString(R.string.app_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        // Each line reads label, colon, package, slash, activity class. Beta was swiped away and
        // must not appear at all.
        assertTrue(text, text.contains("Alpha: com.example.alpha/com.example.alpha.Main"));
        assertTrue(text, text.contains("Gamma: com.example.gamma/com.example.gamma.Main"));
        assertFalse(text, text.contains("Beta"));

        File zip = new File(((Uri) mail.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        // The zip sits in iconRequestFolder and is named after the device and release, joined by a
        // dash.
        assertEquals(new File(IconRequestFragment.iconRequestFolder, Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip"), zip);
        Map<String, byte[]> entries = unzip(zip);
        // Icons are stored as files/<activity class>.png, one per kept app.
        assertFalse(entries.containsKey("files/com.example.beta.Main.png"));
        byte[] png = entries.get("files/com.example.gamma.Main.png");
        // Decoded sizes match those given to install: 12 for Gamma, 8 for Alpha.
        assertEquals(12, BitmapFactory.decodeByteArray(png, 0, png.length).getHeight());
        png = entries.get("files/com.example.alpha.Main.png");
        assertEquals(8, BitmapFactory.decodeByteArray(png, 0, png.length).getWidth());
    }

    @Test
    public void mailWithoutProgressDialogOrMailAppToastsInsteadOfFailing() {
        activity = AppRun.build(null).get();
        // With checkActivities on, starting an activity that nothing resolves throws
        // ActivityNotFoundException, as on a device with no mail app. appendTo is called here
        // without the send flow's progress dialog.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        activity.appendTo(new StringBuilder("Alpha"));
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void zipFolderNamesEntriesUnderTheFolderAndRefusesAMissingOne() throws Exception {
        // Builds files/sub/a.png holding three bytes and an empty files/empty folder under the
        // app's files directory.
        File root = RuntimeEnvironment.getApplication().getFilesDir();
        File folder = new File(root, "files");
        new File(folder, "sub").mkdirs();
        FileOutputStream out = new FileOutputStream(new File(folder, "sub/a.png"));
        out.write(new byte[]{1, 2, 3});
        out.close();
        new File(folder, "empty").mkdirs();
        File zip = new File(root, "out.zip");

        // One entry, files/sub/a.png: names start with the zipped folder's own name and keep their
        // subfolders, while the empty folder adds no entry.
        assertTrue(IconRequestFragment.zipFolder(folder.getPath(), false, zip.getPath()));
        Map<String, byte[]> entries = unzip(zip);
        assertEquals(1, entries.size());
        assertArrayEquals(new byte[]{1, 2, 3}, entries.get("files/sub/a.png"));

        // deleteRecursive returns true when it removes the tree and false when nothing is left.
        // zipFolder then refuses the missing folder by returning false.
        assertTrue(IconRequestFragment.deleteRecursive(folder));
        assertFalse(folder.exists());
        assertFalse(IconRequestFragment.deleteRecursive(folder));
        assertFalse(IconRequestFragment.zipFolder(folder.getPath(), false, new File(root, "none.zip").getPath()));
    }
}
