/*
 * Runs MainActivity's wallpaper feature against a local WallpaperServer under Robolectric. It
 * covers the thumbnail grid or a no-connection dialog, the full view with its Save, Apply and Exit
 * menu items, and the handover to CropActivity, which sets the system wallpaper. Each served
 * wallpaper has the colour given in WallpaperServer.WALLPAPERS, so a view is recognised by its
 * pixel at (1, 1). Results arrive asynchronously, so every wait goes through waitFor, which
 * advances both real time and looper time. SessionFlags is static and outlives a test, so its
 * flags are reset before each test.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;

import braroza.project.hera.moonshine.launcher.fragment.WallpaperGridFragment;
import braroza.project.hera.moonshine.launcher.util.session.SessionFlags;
import braroza.project.hera.moonshine.launcher.wallpaper.core.crop.CropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import wallpaperserver.WallpaperServer;

/** Wallpapers from the stand-in cloud server: grid, full view and save, apply with crop. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperJobsTest {
    private boolean serving;

    private void serve() throws Exception {
        WallpaperServer.start(WallpaperServer.PORT);
        serving = true;
    }

    @Before
    public void resetFlags() {
        SessionFlags.setWallpaperShown(true);
        SessionFlags.setBackToHome(false);
    }

    @After
    public void stopServer() {
        if (serving) WallpaperServer.stop();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int wait = 0; !condition.getAsBoolean(); wait++) {
            // Fails on round 600, after about 600 × 20 ms = 12 s of real sleep and 600 × 16 ms =
            // 9.6 s of looper time.
            assertTrue("timed out", wait < 600);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            // The real sleep gives outside work time to finish, and idling the looper runs
            // whatever that work posted back.
            Thread.sleep(20);
        }
    }

    private static Fragment content(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static File saved(String name) {
        return new File(Environment.getExternalStorageDirectory(), "Moonshine/MoonshineTheme/wallpapers/" + name);
    }

    /** Each served wallpaper has its own colour. */
    private static boolean shows(ImageView view, int wallpaper) {
        // Any drawable that is not a BitmapDrawable counts as not shown yet.
        return view.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1)
                == Color.parseColor("#" + WallpaperServer.WALLPAPERS[wallpaper][2]);
    }

    /** The grid holds the three served thumbnails in manifest order. */
    private static boolean gridShows(MainActivity activity) {
        if (!(content(activity) instanceof WallpaperGridFragment)) return false;
        GridView grid = (GridView) content(activity).getView();
        for (int i = 0; i < 3; i++) {
            // With fewer than three children the grid is still filling, so this gives false and
            // waitFor keeps polling.
            if (grid.getChildCount() < 3 || !shows((ImageView) grid.getChildAt(i).findViewById(R.id.wp_thumb), i)) return false;
        }
        return true;
    }

    private MainActivity gridShown() throws Exception {
        serve();
        MainActivity activity = AppRun.build(null).get();
        // Waiting for the manifest first lets item 3 go straight to the grid.
        waitFor(SessionFlags::isWallpapersReady);
        activity.selectLeftItem(3);
        waitFor(() -> gridShows(activity));
        return activity;
    }

    private static void openWallpaper(MainActivity activity, int position) throws Exception {
        GridView grid = (GridView) content(activity).getView();
        // Uses the on-screen child at that index, which gridShows has already confirmed.
        grid.performItemClick(grid.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
        waitFor(() -> shows((ImageView) activity.findViewById(R.id.wp_image), position)); // the full view
    }

    private static void menu(MainActivity activity, String title) {
        // The menu is rebuilt first so that it matches the screen now shown.
        activity.invalidateOptionsMenu();
        shadowOf(Looper.getMainLooper()).idle();
        Menu menu = shadowOf(activity).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            // Every item with that title is selected; if none matches, nothing happens and the
            // caller's wait times out.
            if (menu.getItem(i).getTitle().equals(title)) activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i));
        }
    }

    private static CropActivity confirmCrop(Intent intent) {
        CropActivity screen = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        ((ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        return screen;
    }

    @Test
    public void wallpaperItemShowsTheServedThumbnailsOrSaysThereIsNoConnection() throws Exception {
        // The server is down while the app starts, so the item loads the manifest.
        MainActivity activity = AppRun.build(null).get();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // The real network info is kept so it can be restored; with no active network, item 3
        // shows the no-connection dialog and no grid.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.selectLeftItem(3);
        assertEquals("No Connection Found.", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertFalse(content(activity) instanceof WallpaperGridFragment);

        shadowOf(connectivity).setActiveNetworkInfo(network);
        serve();
        activity.selectLeftItem(3);
        // With the network back and the manifest not yet loaded, the item shows a progress dialog
        // before the grid.
        assertEquals("Initializing Wallpapers", shadowOf((ProgressDialog) ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        waitFor(() -> gridShows(activity));

        // A set-wallpaper intent at start leads to the grid without any drawer click.
        MainActivity asked = AppRun.build(new Intent(Intent.ACTION_SET_WALLPAPER)).get();
        waitFor(() -> content(asked) instanceof WallpaperGridFragment);
    }

    @Test
    public void thumbnailOpensTheWallpaperToSaveAndLeaveByExitOrBack() throws Exception {
        MainActivity activity = gridShown();
        openWallpaper(activity, 1);
        menu(activity, "Save");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Wallpaper 1 is saved as ember.jpg under Moonshine/MoonshineTheme/wallpapers on external
        // storage.
        assertEquals("Wallpaper Saved To, " + saved("ember.jpg") + "!", ShadowToast.getTextOfLatestToast());
        // Save loads the served image again, not the view's scaled copy.
        assertEquals(WallpaperServer.WIDTH, BitmapFactory.decodeFile(saved("ember.jpg").getPath()).getWidth());

        // With the server gone and nothing cached, the image can't be loaded: no file, and the user is told.
        WallpaperServer.stop();
        ThemeApp.getImageLoader().c();
        ThemeApp.getImageLoader().d();
        // Clears the last toast, so the wait below sees only the new one.
        ShadowToast.reset();
        menu(activity, "Save");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something Went Wrong, Please Try Again!", ShadowToast.getTextOfLatestToast());
        // The ember.jpg written by the first save is no longer there either.
        assertFalse(saved("ember.jpg").exists());
        // The server is brought back before Exit, whose grid check needs the served thumbnails.
        serve();

        menu(activity, "Exit");
        waitFor(() -> gridShows(activity));
        // Exit returns to the grid without setting the back-to-home flag; back from a full view
        // does the same and keeps the activity running.
        assertFalse(SessionFlags.isBackToHome());
        openWallpaper(activity, 2);
        activity.onBackPressed();
        waitFor(() -> gridShows(activity));
        assertFalse(activity.isFinishing() || SessionFlags.isBackToHome());
    }

    @Test
    public void applySavesImageAndCropFilesAndTheCropScreenSetsTheWallpaper() throws Exception {
        MainActivity activity = gridShown();
        openWallpaper(activity, 0);
        menu(activity, "Apply");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropActivity.class.getName(), crop.getComponent().getClassName());
        // Apply saves wallpaper 0 as midnight.jpg and names midnight_crop.jpg as the crop output;
        // both are passed as file URIs.
        assertEquals(Uri.fromFile(saved("midnight.jpg")), crop.getData());
        assertEquals(Uri.fromFile(saved("midnight_crop.jpg")), crop.getParcelableExtra("output"));
        // wall_small size, as the default screen is normal mdpi.
        assertEquals("960x800 960x800", crop.getIntExtra("aspect_x", 0) + "x" + crop.getIntExtra("aspect_y", 0)
                + " " + crop.getIntExtra("max_x", 0) + "x" + crop.getIntExtra("max_y", 0));

        // Confirming finishes the crop screen, which has set a 960x800 system wallpaper and
        // written the same width to midnight_crop.jpg.
        assertTrue(confirmCrop(crop).isFinishing());
        Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
        assertEquals("960x800", wallpaper.getWidth() + "x" + wallpaper.getHeight());
        assertEquals(960, BitmapFactory.decodeFile(saved("midnight_crop.jpg").getPath()).getWidth());
    }
}
