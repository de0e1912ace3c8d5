/*
 * Checks what ThemeApp and MainActivity do at start-up, and how the tracking preference turns
 * analytics hits off and on. @Config swaps the application for a subclass that mounts external
 * storage and grants write permission before the real start-up runs. Hits are read back from
 * Robolectric's log under the tag Analytics, then counted per screen or across a return of the
 * activity to the front.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Typeface;
import android.os.Environment;
import android.os.Looper;
import android.preference.PreferenceManager;

import b.f.a.b.f;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTypeface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Start-up (fonts, analytics, image loader) and the tracking opt-out. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartupJobsTest.MountedThemeApp.class)
public class StartupJobsTest {

    /**
     * ThemeApp as a fresh process starts it on a device with writable external storage. Statics
     * outlive a test, so the loader another test initialised is shut first.
     */
    public static class MountedThemeApp extends ThemeApp {
        @Override
        public void onCreate() {
            // Set before super.onCreate, because the start-up places the image cache on external
            // storage and the test checks that folder.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            shadowOf(this).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (f.a().b()) {
                f.a().destroy();
            }
            super.onCreate();
        }
    }

    private static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = AppRun.build(null);
        // Idles the main looper, so the work queued while the activity was created is done before
        // any hits are counted.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    /** The hits the analytics stand-in has logged. */
    private static List<String> hits() {
        List<String> hits = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            hits.add(item.msg);
        }
        return hits;
    }

    private static int screenViews(String screen) {
        int count = 0;
        for (String hit : hits()) {
            // A screen view is a hit with &t=appview whose &cd value equals screen and is followed
            // by a comma or a brace: &cd=MainActivity} counts, &cd=MainActivityX does not.
            if (hit.contains("&t=appview") && hit.matches(".*&cd=" + screen + "[,}].*")) {
                count++;
            }
        }
        return count;
    }

    /** Hits MainActivity sends when it comes back to the front. */
    private static int hitsOnReturn(ActivityController<MainActivity> controller) {
        int before = hits().size();
        // Pause, stop, restart and resume bring the activity back to the front, and the difference
        // in size gives the hits logged meanwhile.
        controller.pause().stop().restart().resume();
        return hits().size() - before;
    }

    private static void setPreference(String key, boolean value) {
        // commit rather than apply, so the value is stored before the activity cycles.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean(key, value).commit();
    }

    private static String fontOf(Typeface typeface) {
        return ((ShadowTypeface) Shadow.extract(typeface)).getFontDescription().getFamilyName();
    }

    @Test
    public void startUpRecordsTheMainScreenSetsUpTheImageLoaderAndTheFonts() {
        start();
        // Start-up logs exactly one MainActivity screen view.
        assertEquals(1, screenViews("MainActivity"));
        assertTrue(hits().get(0), hits().get(0).contains("&tid=UA-00000000-0"));

        android.content.res.Resources res = RuntimeEnvironment.getApplication().getResources();
        File cacheFolder = new File(Environment.getExternalStorageDirectory(), res.getString(R.string.main_external_storage_folder)
                + "/" + res.getString(R.string.theme_external_storage_folder) + "/" + res.getString(R.string.cache_external_storage_folder));
        f loader = ThemeApp.getImageLoader();
        assertTrue(loader.b());
        // The disk cache is the main/theme/cache folder under external storage, and start-up has
        // created that folder.
        assertEquals(cacheFolder, loader.getDiskCache().getDirectory());
        assertTrue(cacheFolder.isDirectory());

        // The asset fonts replace the defaults.
        assertEquals("Roboto-Light.ttf", fontOf(Typeface.DEFAULT));
        // The bold default maps to the regular face, while DEFAULT and SERIF both use the light
        // face.
        assertEquals("Roboto-Regular.ttf", fontOf(Typeface.DEFAULT_BOLD));
        assertEquals("Roboto-Light.ttf", fontOf(Typeface.SERIF));
    }

    @Test
    public void trackingPreferenceTrueStopsHitsAndFalseLetsThemThroughAgain() {
        ActivityController<MainActivity> controller = start();
        // Shared preferences hold listeners weakly: the app's must outlive a collection.
        System.gc();

        setPreference("trackingPreference", true);
        // true switches hits off, so a return to the front logs none.
        assertEquals(0, hitsOnReturn(controller));
        // Only the tracking key counts.
        setPreference("otherPreference", false);
        assertEquals(0, hitsOnReturn(controller));
        setPreference("trackingPreference", false);
        // Setting false again lets a return log hits, including a second MainActivity screen view.
        assertTrue(hitsOnReturn(controller) > 0);
        assertTrue(screenViews("MainActivity") > 1);
    }
}
