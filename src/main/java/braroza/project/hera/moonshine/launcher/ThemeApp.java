/*
 * Sets up process-wide state when the app starts and hands it out through static getters, along
 * with helpers that measure and clear the app's external-storage folders and caches. onCreate
 * stores the application context, sets default fonts, creates the tracker, registers the tracking
 * preference listener, opens the database unless the stored license_check flag is true, configures
 * imageLoader when needed and starts an IconPack. getDatabase, getContext, getStorageSize,
 * getCacheSize and clearExternalFolders read appContext, so they depend on onCreate having run.
 * Each external folder path joins three string resources with '/' under the external storage
 * directory.
 */
package braroza.project.hera.moonshine.launcher;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Environment;
import android.preference.PreferenceManager;

import braroza.project.hera.moonshine.launcher.icons.core.DatabaseHelper;
import braroza.project.hera.moonshine.launcher.icons.core.IconPack;
import braroza.project.hera.moonshine.launcher.util.FontOverride;

import b.a.a.d;
import b.b.a.a.a.I;
import b.b.a.a.a.L;
import b.b.a.a.a.U;
import b.b.a.a.a.p;
import b.f.a.a.a.a.c;
import b.f.a.a.a.b.a_2;
import b.f.a.b.e_2;
import b.f.a.b.f;
import b.f.a.b.h;

import java.io.File;

public class ThemeApp extends Application {
	/**
	 * Stays null until onCreate assigns it, and most of the static helpers below read it.
	 */
	private static Context appContext;

	/**
	 * Assigned in onCreate and read through getTracker, which the wallpaper dialog listeners call
	 * when they report events.
	 */
	private static U tracker;

	private static final L logLevel = L.INFO;

	/**
	 * Initialised from f.a() when the class loads, which is before onCreate; onCreate then
	 * configures it and getImageLoader returns it.
	 */
	private static f imageLoader = f.a();

	private File cacheDir;

	// Shared preferences hold their listeners only weakly, so the app keeps this one alive.
	private TrackingPreferenceListener trackingListener;

    @Override
    public void onCreate() {
        super.onCreate();

        appContext = getApplicationContext();

        // The path joins the main, theme and cache folder names from string resources with '/',
        // and the resulting File is passed to the c used in the config below.
        cacheDir = android.support.v4.d.a_2.a(appContext, appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" + appContext.getResources().getString(R.string.cache_external_storage_folder));

		// Font
        FontOverride.setDefaultFont(this, "DEFAULT", "Roboto-Light.ttf");
        // Each call passes one built-in typeface name and one font file to FontOverride;
        // DEFAULT_BOLD is paired with Roboto-Regular and the other four names with Roboto-Light.
        FontOverride.setDefaultFont(this, "DEFAULT_BOLD", "Roboto-Regular.ttf");
        FontOverride.setDefaultFont(this, "MONOSPACE", "Roboto-Light.ttf");
        FontOverride.setDefaultFont(this, "SANS_SERIF", "Roboto-Light.ttf");
        FontOverride.setDefaultFont(this, "SERIF", "Roboto-Light.ttf");

		// Tracking
		I analytics = I.a(this);

		// The tracker is created from the analytics instance before the settings below are applied
		// to that same instance.
		tracker = analytics.a("UA-00000000-0", "UA-00000000-0");

		p.a().a(30);
		analytics.d().a(logLevel);
		analytics.a(false);
		
		// Register listener for preference changes
		trackingListener = new TrackingPreferenceListener(this);
		PreferenceManager.getDefaultSharedPreferences(this).registerOnSharedPreferenceChangeListener(trackingListener);

		// license_check is read from a separate private file named PREFERENCE, not the default
		// preferences the listener watches; an absent value reads as false, so the database is
		// opened unless true was stored.
		SharedPreferences farewellPreferences = getSharedPreferences("PREFERENCE", MODE_PRIVATE); 

		Boolean disabledByGooglePlay = farewellPreferences.getBoolean("license_check", false);
		if (!disabledByGooglePlay) {
			// Open the database
			getDatabase();
		}

		// Configuration runs only when imageLoader.b() returns false; the display options are
		// built first and their a() result is the last item chained onto the config.
		if (!imageLoader.b()) {
			// Image loader
			e_2 options = new e_2()
			.a(true)
			.b(true)
			.c(true)
			.a(Bitmap.Config.ARGB_8888)
			.a(R.drawable.app_ic_wallpaper_item_image)
			.b(R.drawable.app_ic_wallpaper_item_image);

			h 	config = new h(appContext);
			// Thread pool size between 5 and 25
			int threads = (int) Math.round(6.5 * Runtime.getRuntime().availableProcessors());
			// For example, 2 cores give round(13.0) = 13, which is kept; 4 cores give 26, capped
			// to 25; 1 core gives round(6.5) = 7, because Math.round rounds halves up.
			if (threads > 25) {
				threads = 25;
			}
			if (threads <= 5) {
				threads = 5;
			}

			// Each chained call's result is reassigned to config, so the a() call below builds
			// from the config with every setting applied.
			config = config.a(threads)
			.b(4)
			.a(new c(cacheDir))
			.a(new a_2())
			.c(1)
			.a(options.a());

			imageLoader.a(config.a());
		}

		// Every onCreate stores a new IconPack in this static field, and it receives the
		// application context before execute() is called.
		android.support.v4.d.a_2.b_3 = new IconPack();
		android.support.v4.d.a_2.b_3.setContext(appContext);
		android.support.v4.d.a_2.b_3.execute();
    }

	public static f getImageLoader() {
		return imageLoader;
	}

	public static SQLiteDatabase getDatabase() {
		// Each call asks DatabaseHelper.getInstance for the helper and returns its readable
		// database; onCreate calls this once and discards the result, so the database is opened at
		// startup.
		return DatabaseHelper.getInstance(appContext).getReadableDatabase();
	}

	public static Context getContext() {
		return appContext;
	}

	public static U getTracker() {
		return tracker;
	}
	
	/**
	 * Adds the lengths of the direct entries in the wallpaper and icon-request folders without
	 * descending into subfolders; a missing folder makes listFiles return null and counts as 0.
	 * For example, wallpapers of 100 and 200 bytes with no request folder give 300.
	 */
	public static long getStorageSize() {
		long wallpaperSize = 0;
		long requestSize = 0;

		File wallpaperDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" + appContext.getResources().getString(R.string.wallpaper_external_storage_folder));
		File requestDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" + appContext.getResources().getString(R.string.iconrequest_external_storage_folder));

		File[] wallpapers = wallpaperDir.listFiles();
		if (wallpapers != null) {
			for (File wallpaper : wallpapers) {
				wallpaperSize = wallpaperSize + wallpaper.length();	
			}
		}
		File[] requests = requestDir.listFiles();
		if (requests != null) { 
			for (File request : requests) {
				requestSize = requestSize + request.length();	
			}
		}

		return wallpaperSize + requestSize;
	}

	/**
	 * Removes the wallpaper and icon-request folders themselves, not only their contents, and only
	 * when they exist as directories; any exception goes to d.a, and the method then returns
	 * normally.
	 */
	public static void clearExternalFolders() {
		try {
			// Clear wallpaper folder
			File wallpaperDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" + appContext.getResources().getString(R.string.wallpaper_external_storage_folder));

			if (wallpaperDir.isDirectory()) { 
				deleteRecursive(wallpaperDir); 
			}

			// Clear Postponed icon requests folder
			File requestDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" + appContext.getResources().getString(R.string.iconrequest_external_storage_folder));

			if (requestDir.isDirectory()) { 
				deleteRecursive(requestDir); 
			}
		}
		catch (Exception e) {
			d.a(e);
		}
	}

	/**
	 * Paths come from the given context rather than appContext. An exception while deleting the
	 * internal cache skips the external cache deletion, is passed to d.a, and the f.a() calls
	 * below still run.
	 */
	public static void clearCache(Context context) {
		try {
			// Delete cache folder
			File internalCache = context.getCacheDir();
			if (internalCache != null && internalCache.isDirectory()) { 
				deleteRecursive(internalCache); 
			}

			// Delete image loader cache folder
			File uilCacheDir = new File(Environment.getExternalStorageDirectory(), context.getResources().getString(R.string.main_external_storage_folder) + "/" + context.getResources().getString(R.string.theme_external_storage_folder) + "/" + context.getResources().getString(R.string.cache_external_storage_folder));

			if (uilCacheDir.isDirectory()) { 
				deleteRecursive(uilCacheDir); 
			}
		}
		catch (Exception e) {
			d.a(e);
		}

		if (f.a().b()) {
			f.a().c();
			f.a().d();
		}
	}

	/**
	 * Adds the direct entry lengths of the internal cache directory and the external cache folder,
	 * the same two places clearCache deletes, without descending into subfolders.
	 */
	public static long getCacheSize() {
		long totalSize = 0;
		long bitmapSize = 0;
		long uilSize = 0;

		File bitmapCacheDir = appContext.getCacheDir();
		File uilCacheDir = new File(Environment.getExternalStorageDirectory(), appContext.getResources().getString(R.string.main_external_storage_folder) + "/" + appContext.getResources().getString(R.string.theme_external_storage_folder) + "/" + appContext.getResources().getString(R.string.cache_external_storage_folder));

		File[] bitmapCaches = bitmapCacheDir.listFiles();
		for (File bitmapCache : bitmapCaches) {
			bitmapSize = bitmapSize + bitmapCache.length();	
		}
		File[] uilCaches = uilCacheDir.listFiles();
		if (uilCaches != null) { 
			for (File uilCache : uilCaches) {
				uilSize = uilSize + uilCache.length();	
			}
		} 

		totalSize = bitmapSize + uilSize;
		return totalSize;
	}

	/**
	 * Deletes children depth-first before the directory itself, since File.delete does not remove
	 * a non-empty directory; at the first child that fails it returns false at once, leaving the
	 * parent and any later children in place.
	 */
	private static boolean deleteRecursive(File fileOrDirectory) {
		boolean deleted = false;

		if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
			String[] children = fileOrDirectory.list();
			for (int i = 0; i < children.length; i++) {
				if (!deleteRecursive(new File(fileOrDirectory, children[i]))) { return deleted; }
			}
		}

		deleted = fileOrDirectory.delete(); 

		return deleted; 
	}
}
