/*
 * Main screen of the theme app: it hosts two navigation drawers whose item ids pick the fragment
 * shown in the content frame, and it is the callback target for the fragments and loaders it
 * starts. Each creation starts a wallpaper manifest load. onWallpapersLoaded caches the first list
 * in a static field and sets the session's wallpapers-ready flag. A later wallpaper request
 * (drawer item 103 or a SET_WALLPAPER intent) then either shows the grid at once or shows a
 * blocking dialog that the loaded callback dismisses. Intents are handled only after the
 * "license_check" preference is true. The icon-request, crop and download flows use paired start
 * and finish callbacks that show and dismiss progress dialogs held in fields.
 */
package braroza.project.hera.moonshine.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.helper.a_2;
import android.webkit.URLUtil;
import android.widget.Toast;

import b.b.a.a.a.M;

import braroza.project.hera.moonshine.launcher.dialog.ChangelogDialog;
import braroza.project.hera.moonshine.launcher.dialog.CropProgressDialog;
import braroza.project.hera.moonshine.launcher.dialog.IconSendProgressDialog;
import braroza.project.hera.moonshine.launcher.dialogs.listener.NavigationListener;
import braroza.project.hera.moonshine.launcher.fragment.AboutFragment;
import braroza.project.hera.moonshine.launcher.fragment.Callback;
import braroza.project.hera.moonshine.launcher.fragment.ContactFragment;
import braroza.project.hera.moonshine.launcher.fragment.HelpFragment;
import braroza.project.hera.moonshine.launcher.fragment.HomeFragment;
import braroza.project.hera.moonshine.launcher.fragment.IconRequestFragment;
import braroza.project.hera.moonshine.launcher.fragment.IconsFragment;
import braroza.project.hera.moonshine.launcher.fragment.LicenseFragment;
import braroza.project.hera.moonshine.launcher.fragment.SettingsFragment;
import braroza.project.hera.moonshine.launcher.fragment.ThemeLauncherFragment;
import braroza.project.hera.moonshine.launcher.fragment.WallpaperCallback;
import braroza.project.hera.moonshine.launcher.fragment.WallpaperFullFragment;
import braroza.project.hera.moonshine.launcher.fragment.WallpaperGridFragment;
import braroza.project.hera.moonshine.launcher.fragment.drawer.BaseDrawerActivity;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerAdapter;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerAdapter2;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerConfig;
import braroza.project.hera.moonshine.launcher.fragment.drawer.DrawerItem;
import braroza.project.hera.moonshine.launcher.util.FirstRunChecker;
import braroza.project.hera.moonshine.launcher.util.PackageChecker;
import braroza.project.hera.moonshine.launcher.util.session.SessionFlags;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperItem;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperList;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperLoadListener;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperManifestCallback;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperManifestLoader;
import braroza.project.hera.moonshine.launcher.wallpaper.core.WallpaperSelectListener;
import braroza.project.hera.moonshine.launcher.wallpaper.core.crop.CropRequest;

import navigation.drawer.menu.items.DrawerHeaderItem;
import navigation.drawer.menu.items.DrawerIconItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the fragment and loader listener interfaces so they can call straight back into this
 * activity; wallpaper state shared between screens lives in the static listCache and in
 * SessionFlags rather than in instance fields.
 */
public class MainActivity extends BaseDrawerActivity implements NavigationListener, Callback, WallpaperCallback, WallpaperSelectListener, WallpaperLoadListener {
    /**
     * First WallpaperList from the loaded manifest, written by onWallpapersLoaded and restored
     * from saved state on recreation; every path that builds the wallpaper grid dereferences its
     * items.
     */
    private static WallpaperList listCache;
    /**
     * Set to the newest instance in onCreate.
     */
    public static Activity currentActivity = null;
    FragmentManager fragmentManager = getSupportFragmentManager();
	/**
	 * Set by a first back press; a second press while it is true falls through to the default back
	 * behaviour. A FlagResetRunnable is posted 2000 ms after it is set.
	 */
	boolean backPressedOnce = false;
	/**
	 * Created in onLoadStarted, updated by onDownloadProgress and dismissed by onLoadComplete, so
	 * those callbacks must arrive in that order.
	 */
	private ProgressDialog downloadProgressDialog;
    /**
     * Created by onReset and dismissed by onFileReady, which relies on onReset having run first.
     */
    private ProgressDialog grabDialog;
    /**
     * Non-cancellable dialog shown when wallpapers are requested before the manifest is ready;
     * onWallpapersLoaded is the only place that dismisses it.
     */
    private ProgressDialog initDialog;
    /**
     * Full result of the manifest load; only element 0 is used, cast to WallpaperList.
     */
    private ArrayList wallpapers;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		a_2.c(this);
        super.onCreate(savedInstanceState);
        // Cleared on every creation so that a request made before this instance's load completes
        // takes the waiting-dialog path.
        SessionFlags.setWallpapersReady(false);
        b.a.a.d.a(this);
        MainActivity.currentActivity = this;

        // Starts on every creation, including recreation and before any licence check, and hands
        // this activity to WallpaperManifestCallback.
        loadWallpaperManifest();

        // Mode 0 is MODE_PRIVATE; this preference file holds the licence flag that also gates
        // handleIntent.
        SharedPreferences prefs = getSharedPreferences("PREFERENCE", 0);
        Boolean shouldCheck = prefs.getBoolean("license_check", false);

        // Only a fresh start installs a fragment; on recreation the fragment manager restores the
        // previous one, so only the wallpaper cache needs restoring here.
        if (savedInstanceState == null) {

            // A result of 0 from FirstRunChecker, checked against preferences named after the
            // theme title, shows the changelog and runs the first-run drawer setup.
            if (FirstRunChecker.check(MainActivity.this, getSharedPreferences(getResources().getString(R.string.theme_title), 0)) == 0) {
            	new ChangelogDialog().show(fragmentManager, "Dialog");
              	StyleableIds.setupFirstRun(leftDrawer);
            }
          
            //Initialise The Fragment: the licence check first, until a successful one is recorded
            if (shouldCheck)
                fragmentManager.beginTransaction().replace(R.id.content_frame, new HomeFragment(), "HomeFrag").commit();
            else
                fragmentManager.beginTransaction().replace(R.id.content_frame, new LicenseFragment(), "LicenseFrag").commit();
            // Index 0 of the left drawer is the header, so position 1 is the Home item.
            leftDrawer.setItemChecked(1, true);
        }else {
            // Bundle.get returns null when no cache was saved, leaving listCache null until the
            // manifest load started above completes.
            MainActivity.listCache = (WallpaperList) savedInstanceState.get("list_cache");
        } 
        // Runs on recreation too, so a pending SET_WALLPAPER or picker intent is applied again.
        handleIntent(getIntent());
	}

    @Override
    public void onStart() {
        super.onStart();
        ThemeApp.getTracker().a(M.b().a("&cd", "MainActivity").a());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // setIntent is not called, so getIntent() keeps returning the intent that launched the
        // activity.
        handleIntent(intent);
    }

    private void handleIntent(Intent intent) {
        // Intents wait behind the licence check: the recreation after a successful one handles them.
        if (!getSharedPreferences("PREFERENCE", 0).getBoolean("license_check", false)) return;
        // The action is read once and compared against three groups below; the groups are checked
        // independently, not as else branches.
        String intentAction = intent.getAction();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {{
            // managedQuery leaves the cursor's lifecycle to the activity, which is why it is not
            // closed here.
            Cursor cursor = managedQuery(intent.getData(), null, null, null, null);
            if (a_2.a_3) {
                if (null != cursor && cursor.moveToFirst()) {
                    // The suggestion row's first icon column holds a resource id;
                    // getColumnIndexOrThrow throws IllegalArgumentException if that column is
                    // absent.
                    Integer resourceId = cursor.getInt(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1));
                    String.valueOf(resourceId);
                    a_2.a(this, resourceId);
                }
            } else
                Toast.makeText(this, "To select icons from search you need to choose \"Select Picture\" when changing icons on homescreen", Toast.LENGTH_LONG).show();
        }
        }
        // Reset for every handled intent, so the flag stays true only while a SET_WALLPAPER intent
        // is being served.
        SessionFlags.setWallpaperRequested(false);
        if (intentAction != null && intentAction.equalsIgnoreCase("android.intent.action.SET_WALLPAPER")) {
            SessionFlags.setWallpaperRequested(true);
            // With the manifest loaded, the grid opens straight away from the cached items, and
            // left drawer position 3 (Wallpaper) is checked.
            if (SessionFlags.isWallpapersReady()) {
                Fragment wallpaperFragment = new WallpaperGridFragment();
                Bundle data = new Bundle();
                data.putSerializable("WallpaperFrag_data", listCache.items);
                wallpaperFragment.setArguments(data);
                fragmentManager.beginTransaction().replace(R.id.content_frame, wallpaperFragment, "WallpaperFrag").commit();
                setTitle(getResources().getString(R.string.wallpaper_title));
                leftDrawer.setItemChecked(3, true);
            } else if (a_2.m(this)) {

        	// Clearing the shown flag makes onWallpapersLoaded dismiss initDialog and open the
        	// grid when this reload finishes.
        	loadWallpaperManifest();
            SessionFlags.setWallpaperShown(false);
            	// Show a blocking progress dialog until the wallpaper manifest has loaded
            	initDialog = new ProgressDialog(this);
            	initDialog.setMessage("Initializing Wallpapers");
            	initDialog.setCancelable(false);
            	initDialog.show();

        } else {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("No Connection Found.");
                alertBuilder.setMessage("Wallpapers are stored on Cloud Server. Please connect to the internet and try again");
                alertBuilder.setIcon(R.drawable.theme_icon);
                alertBuilder.setPositiveButton("Okay", new WallpaperNoInternetListener(MainActivity.this));
                alertBuilder.show();
            }
        }
        // Four picker actions are matched case-insensitively; each one opens the icon grid at left
        // drawer position 4.
        if (intentAction != null && (intentAction.equalsIgnoreCase("android.intent.action.GET_CONTENT") || intentAction.equalsIgnoreCase(Intent.ACTION_PICK) || intentAction.equalsIgnoreCase("org.adw.launcher.icons.ACTION_PICK_ICON") || intentAction.equalsIgnoreCase("com.novalauncher.THEME"))) {
            // Both branches open IconsFragment; only when a_2.g() is null is
            // PackageChecker.iconPickMode set true first, and the non-null branch returns early.
            if (a_2.g() != null) {
                fragmentManager.beginTransaction().replace(R.id.content_frame, new IconsFragment(), "IconsFrag").commit();
                setTitle(getResources().getString(R.string.icon_title));
                leftDrawer.setItemChecked(4, true);
                a_2.a(true);
                return;
            }
            PackageChecker.iconPickMode = true;
            new StringBuilder().append(PackageChecker.iconPickMode);
            fragmentManager.beginTransaction().replace(R.id.content_frame, new IconsFragment(), "IconsFrag").commit();
            setTitle(getResources().getString(R.string.icon_title));
            leftDrawer.setItemChecked(4, true);
            a_2.a(true);
        }
    }
	
	@Override
    protected void onSaveInstanceState(Bundle outState) {
    	// Nothing is saved while the cache is null, so onCreate then restores null.
    	if (listCache != null)
            outState.putSerializable("list_cache", listCache);
        super.onSaveInstanceState(outState);
    }
	
	@Override
    protected final DrawerConfig createConfig() {
        // Ids 101–106 and 201–206 are the values showFragment switches on. With the header at
        // index 0, setItemChecked positions 1, 3 and 4 are Home, Wallpaper and Icons.
        DrawerItem[] leftData = { 
                DrawerHeaderItem.create("Header"),
                DrawerIconItem.create(101, "Home", a_2.ICON_HOME, true, this),
                DrawerIconItem.create(102, "Apply", a_2.ICON_APPLY, true, this),
                DrawerIconItem.create(103, "Wallpaper", a_2.ICON_WALLPAPER, true, this),
                DrawerIconItem.create(104, "Icons", a_2.ICON_ICONS, true, this),
                DrawerIconItem.create(105, "Request Icons", a_2.ICON_REQUEST, true, this),
                DrawerIconItem.create(106, "Help", a_2.ICON_HELP, true, this)
        };
        DrawerItem[] rightData = { 
                DrawerHeaderItem.create("Header"),
                DrawerIconItem.create(201, "Contact", a_2.ICON_CONTACT, true, this),                        
                DrawerIconItem.create(202, "About", a_2.ICON_ABOUT, true, this),
                DrawerIconItem.create(203, "Settings", a_2.ICON_SETTINGS, true, this),
                DrawerIconItem.create(204, "Rate Theme", a_2.ICON_RATE, true, this),
                DrawerIconItem.create(205, "More Themes", a_2.ICON_MORE, true, this),
                DrawerIconItem.create(206, "Comments", a_2.ICON_COMMENTS, true, this)
        };
        DrawerConfig config = new DrawerConfig();
        config.setContentLayout(R.layout.activity_drawer);
        config.setDrawerLayoutId(R.id.drawer_layout);
        config.setLeftDrawerId(R.id.left_drawer);
        config.setRightDrawerId(R.id.right_drawer);
        config.setLeftItems(leftData); 
        config.setRightItems(rightData); 
        config.setShadowDrawable(R.drawable.app_drawer_shadow);
        config.setOpenTitleRes(R.string.theme_title);
        config.setCloseTitleRes(R.string.theme_title);
        // Each side gets its own adapter class and item layout, built over the same arrays passed
        // to setLeftItems and setRightItems.
        config.setLeftAdapter(new DrawerAdapter(this, R.layout.activity_drawer_item_left, leftData));
        config.setRightAdapter(new DrawerAdapter2(this, R.layout.activity_drawer_item_right, rightData));
        return config;
    }
	
	//For Added Drawer Items
	@Override
	public final void showFragment(int position) {
        // The options menu is rebuilt for each selection, before the content changes.
        invalidateOptionsMenu();
        
        // The position is the drawer item id set in createConfig, not a list index.
        switch (position) {
        case 101:
            // Every branch except 103 and default clears backToHome, so the next back press uses
            // the double-press exit instead of returning to the wallpaper grid.
            SessionFlags.setBackToHome(false);
            HomeFragment home = new HomeFragment();
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, home, "HomeFrag").commit();
            break;
        case 102:
            SessionFlags.setBackToHome(false);
            ThemeLauncherFragment launcher = new ThemeLauncherFragment();                
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, launcher, "LauncherFrag").commit(); 
            break;
        case 103:
            // Same three-way choice as handleIntent: the cached grid, a reload behind a blocking
            // dialog, or a no-connection alert.
            if (a_2.m(this)) {                
                if (!SessionFlags.isWallpapersReady()) {
                	loadWallpaperManifest();
                    SessionFlags.setWallpaperShown(false);
                	// Show a blocking progress dialog until the wallpaper manifest has loaded
                	initDialog = new ProgressDialog(this);
                	initDialog.setMessage("Initializing Wallpapers");
                	initDialog.setCancelable(false);
                	initDialog.show();
                } else {
                    Fragment wallpaperFragment = new WallpaperGridFragment();
                    Bundle data = new Bundle();
                    data.putSerializable("WallpaperFrag_data", listCache.items);
                    wallpaperFragment.setArguments(data);
                    fragmentManager.beginTransaction().replace(R.id.content_frame, wallpaperFragment, "WallpaperFrag").commit();
                }
            } else {
                AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
                alertBuilder.setTitle("No Connection Found.");
                alertBuilder.setMessage("Wallpapers are stored on Cloud Server. Please connect to the internet and try again");
                alertBuilder.setIcon(R.drawable.theme_icon);
                alertBuilder.setPositiveButton("Okay", new WallpaperNoInternetDialogListener(this));
                alertBuilder.show();
            }
            break;
        case 104:
            SessionFlags.setBackToHome(false);
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, new IconsFragment(), "IconsFrag").commit();
            break;
        case 105:
            SessionFlags.setBackToHome(false);
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, new IconRequestFragment(), "IconRequestFrag").commit();
            break;
        case 106:
            SessionFlags.setBackToHome(false);
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, new HelpFragment(), "HelpFrag").commit();
            break;
        case 201:
            SessionFlags.setBackToHome(false);
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, new ContactFragment(), "ContactFrag").commit();
            break;
        case 202:
            SessionFlags.setBackToHome(false);
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, new AboutFragment(), "AboutFrag").commit();
            break;
        case 203:
            SessionFlags.setBackToHome(false);
            this.fragmentManager.beginTransaction().replace(R.id.content_frame, new SettingsFragment(), "SettingsFrag").commit();
            break;
        case 204:
            SessionFlags.setBackToHome(false);
            // A market: URI needs an app that handles it; without one startActivity throws
            // ActivityNotFoundException and a toast is shown. Both returns act like break.
            Intent rate = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getPackageName()));
            try {
                startActivity(rate);
                return;
            } catch (ActivityNotFoundException e) {
                Toast.makeText(MainActivity.this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
                return;
            }
        case 205:
            SessionFlags.setBackToHome(false);
            // Opens the store's developer page for the authorName string; a failure is reported
            // with the same toast.
            Intent moreThemes = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("https://play.google.com/store/apps/developer?id=" + getString(R.string.authorName)));
            try {
                startActivity(moreThemes);
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(MainActivity.this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
            }
            break;
        case 206:
            SessionFlags.setBackToHome(false);
            // The target URI comes entirely from the app_comments string resource.
            Intent comments = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(getString(R.string.app_comments)));
            try {
                startActivity(comments);
            } catch (ActivityNotFoundException e3) {
                Toast.makeText(MainActivity.this, "Cannot Find Play Store to open", Toast.LENGTH_SHORT).show();
                return;
            }
            break;
        default:
            break;
        }
    }
	 
 	@Override
 	 public void onResume() {
 		 super.onResume();
 		 a_2.c(this);
 	}

	@Override
	public void onBackPressed() {
		// Order of checks: a pending back-to-home returns to the wallpaper grid and clears the
		// flag; otherwise a second press inside the window exits; otherwise the press arms the
		// flag and shows the back_twice toast.
		if (SessionFlags.isBackToHome()) {
                showWallpaperFragment();
                SessionFlags.setBackToHome(false);
        } else if (backPressedOnce) {
            super.onBackPressed();
        } else {
	     backPressedOnce = true;
	     Toast.makeText(this, getResources().getString(R.string.back_twice), Toast.LENGTH_SHORT).show();
	     // Posted on a Handler bound to the main looper, since the callback runs on the UI thread.
	     new Handler().postDelayed(new FlagResetRunnable(this), 2000);
	    }
	}

	@Override
	public boolean onNavigationItemSelected(int arg0, long arg1) {
		// Returns false, so no navigation item is reported as handled.
		return false;
	}
	
	@Override
	public final void saveThemePosition(int position) {
		SharedPreferences prefs = getSharedPreferences("app_theme", 0);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("position", position);
		// commit writes synchronously. The raw position is stored before the mapping below, and
		// positions outside 0–3 are stored without any further call.
		editor.commit();
		// Positions 2 and 3 map to swapped theme ids
		if (position == 0)
			a_2.a(this, 0);
		if (position == 1)
			a_2.a(this, 1);
		if (position == 2)
			a_2.a(this, 3);
		if (position == 3)
			a_2.a(this, 2);
	}
	
	/**
	 * Builds a new Handler bound to the main looper on each call, so work can be posted to the UI
	 * thread from any thread.
	 */
	public static Handler setupTranslucentDecor() { return new Handler(Looper.getMainLooper());
    }
	
	@Override
	protected Dialog onCreateDialog(int id) {
        // Id 1 selects the retry variant, with the retry body and a Retry button; any other id
        // gives the plain body and a Buy button. Both variants quit on the negative button and on
        // cancel.
        boolean retry = true;
		if (id != 1) {
            retry = false;
		}
        return new AlertDialog.Builder(this).setTitle(R.string.unlicensed_dialog_title).setIcon(R.drawable.theme_icon).setMessage(retry ? R.string.unlicensed_dialog_retry_body : R.string.unlicensed_dialog_body).setPositiveButton(retry ? R.string.retry_button : R.string.buy_button, new LicenseDialogClickListener(this, retry)).setNegativeButton(R.string.quit_button, new FinishOnClickListener(this)).setOnCancelListener(new FinishOnCancelListener(this)).create();
    }
	
	private void loadWallpaperManifest() {
        // If the string is not a valid URL, no load starts and the wallpapers-ready flag stays
        // false.
        String url = getResources().getString(R.string.config_wallpaper_manifest_url_xxhdpi);
        if (url != null) {
            if (URLUtil.isValidUrl(url)) {
                WallpaperManifestLoader.load(this, url, new WallpaperManifestCallback(this));
            }
        }
    }

	
	@Override
	public final void onWallpapersLoaded(ArrayList wallpapers) {
    	this.wallpapers = wallpapers;
        // An empty list throws IndexOutOfBoundsException here, before the ready flag is set.
        listCache = (WallpaperList) this.wallpapers.get(0);
        SessionFlags.setWallpapersReady(true);
        // The grid opens automatically only after a request cleared the shown flag. Setting it
        // true afterwards stops later loads from replacing the screen.
        if (!SessionFlags.isWallpaperShown()) {
            // Dismissal is skipped while the activity is finishing.
            if (!isFinishing()) {
                initDialog.dismiss();
            }
            SessionFlags.setWallpaperShown(true);
            Fragment wallpaperFragment = new WallpaperGridFragment();
            Bundle data = new Bundle();
            data.putSerializable("WallpaperFrag_data", listCache.items);
            wallpaperFragment.setArguments(data);
            // commitAllowingStateLoss is used because this callback can arrive after
            // onSaveInstanceState, where commit() would throw IllegalStateException.
            fragmentManager.beginTransaction().replace(R.id.content_frame, wallpaperFragment, "WallpaperFrag").commitAllowingStateLoss();
        }
	}

	@Override
	public final void showFullWallpaper(WallpaperItem wallpaper) {
        // Shows one wallpaper full screen, passed as a serializable argument under its own key.
        Fragment wallpaperFragment = new WallpaperFullFragment();
        Bundle data = new Bundle();
        data.putSerializable("wallpaper_fragment_data", wallpaper);
        wallpaperFragment.setArguments(data);
        fragmentManager.beginTransaction().replace(R.id.content_frame, wallpaperFragment, "WallpaperFullFrag").commit();
	}

	@Override
	public final void showWallpaperFragment() {
        // Also used by onBackPressed to return from the full view to the grid.
        Fragment wallpaperFragment = new WallpaperGridFragment();
        Bundle data = new Bundle();
        data.putSerializable("WallpaperFrag_data", listCache.items);
        wallpaperFragment.setArguments(data);
        fragmentManager.beginTransaction().replace(R.id.content_frame, wallpaperFragment, "WallpaperFrag").commit();
	}

	@Override
    public void onDestroy() {
        super.onDestroy();
    }
	
	@Override
	public final void onExit() {
        // The "DIALOG_CROP" tag lets onCropUrisReady find and dismiss this dialog later.
        CropProgressDialog dialog = new CropProgressDialog();
        dialog.show(this.fragmentManager, "DIALOG_CROP");
        // DialogFragment.show commits a transaction, so the Dialog may not exist yet; in that case
        // the outside-touch setting is skipped.
        if (dialog.getDialog() != null) {
            dialog.getDialog().setCanceledOnTouchOutside(false);
        }
    }

	@Override
	public final void onCropUrisReady(List uris) {
    	CropProgressDialog dialog = (CropProgressDialog) this.fragmentManager.findFragmentByTag("DIALOG_CROP");
    	if (dialog != null) {
    		dialog.dismissProgress();
    	}
        // Index 0 is the source and index 1 the destination; a list with fewer than two entries
        // throws.
        Uri uriSrc = (Uri) uris.get(0);
        Uri uriDst = (Uri) uris.get(1);
        // a_2.q and a_2.p are passed in the same order as both the aspect ratio and the maximum
        // output size.
        new CropRequest(uriSrc).output(uriDst).withAspectRatio(a_2.q, a_2.p).withMaxSize(a_2.q, a_2.p).start(this);
    }
	
	@Override
	public final void onReady() {
    	// The "DIALOG_ICON" tag lets appendTo find and dismiss this dialog once the request text
    	// is ready.
    	IconSendProgressDialog dialog = new IconSendProgressDialog();
        dialog.show(this.fragmentManager, "DIALOG_ICON");
        if (dialog.getDialog() != null) {
            dialog.getDialog().setCanceledOnTouchOutside(false);
        }
    }

	@Override
	public final void appendTo(StringBuilder stringBuilder) {
    	IconSendProgressDialog dialog = (IconSendProgressDialog) this.fragmentManager.findFragmentByTag("DIALOG_ICON");
    	if (dialog != null) {
    		dialog.dismissProgress();
    	}
        Intent emailIntent = new Intent("android.intent.action.SEND");
        // The file name comes from device and OS release, for example Build.DEVICE "generic" and
        // release "7.1" give "generic-7.1.zip" inside iconRequestFolder.
        Uri attachment = Uri.parse("file://" + IconRequestFragment.iconRequestFolder + "/" + Build.DEVICE + "-" + Build.VERSION.RELEASE + ".zip");
        String[] to = new String[]{getString(R.string.app_email)};
        emailIntent.setType("application/zip");
        emailIntent.putExtra("android.intent.extra.STREAM", attachment);
        emailIntent.putExtra("android.intent.extra.EMAIL", to);
        emailIntent.putExtra("android.intent.extra.SUBJECT", "Icon Request for " + getString(R.string.app_name));
        // The mail body is the text collected in the builder; the zip goes as the stream extra.
        emailIntent.putExtra("android.intent.extra.TEXT", stringBuilder.toString());
        // FLAG_ACTIVITY_NEW_TASK starts the chooser in a new task.
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // The chooser throws ActivityNotFoundException when nothing can handle the send; that
            // is caught, passed to b.a.a.d.a and reported with a toast.
            startActivity(Intent.createChooser(emailIntent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            b.a.a.d.a(e);
            Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
        }
    }

	@Override
	public final void onReset() {
    	grabDialog = new ProgressDialog(this);
    	grabDialog.setMessage("Grabbing Wall From Cloud");
    	grabDialog.setCancelable(false);
    	grabDialog.show();
    }

	@Override
	public final void onFileReady(File file) {
    	// This must follow onReset, because grabDialog is only assigned there.
    	grabDialog.dismiss();
        // null when the wallpaper could not be saved.
        Toast.makeText(this, file == null ? "Something Went Wrong, Please Try Again!" : "Wallpaper Saved To, " + file.toString() + "!", Toast.LENGTH_LONG).show();
	}

	@Override
	public final void onLoadStarted() {
    	downloadProgressDialog = new ProgressDialog(this);
    	downloadProgressDialog.setMessage("Grabbing Wall From Cloud");
    	// Style 1 is ProgressDialog.STYLE_HORIZONTAL, a bar whose default maximum of 100 matches
    	// the percentage set by onDownloadProgress.
    	downloadProgressDialog.setProgressStyle(1);
    	downloadProgressDialog.setProgress(0);
    	downloadProgressDialog.setCancelable(false);
    	downloadProgressDialog.show();
	}

	@Override
	public final void onDownloadProgress(int bytes, int fileSize) {
    	// Float arithmetic avoids integer truncation and overflow of bytes * 100; for example 512
    	// of 2048 bytes gives 51200 / 2048 = 25.
    	downloadProgressDialog.setProgress(Math.round((((float) bytes) * 100.0f) / ((float) fileSize)));
	}

	@Override
	public final void onLoadComplete() {
		// This ends the download flow, so a new download needs onLoadStarted to create a fresh
		// dialog.
		downloadProgressDialog.dismiss();
	}
}
