package android.support.v4.helper;

/**
 * The app's shared helper: drawer icons, app theme, pick mode, icon lists, screen buckets and
 * storage folders. android.support.v4.d.a_2 is the same class under another name.
 */
public class a_2 {

    /** Drawer icons: Home, Apply, Wallpaper, Icons, Request Icons, Help (left list). */
    public static final int ICON_HOME = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_home;
    public static final int ICON_APPLY = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_apply;
    public static final int ICON_WALLPAPER = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_wallpaper;
    public static final int ICON_ICONS = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_icons;
    public static final int ICON_REQUEST = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_request;
    public static final int ICON_HELP = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_help;
    /** Drawer icons: Contact, About, Settings, Rate Theme, More Themes, Comments (right list). */
    public static final int ICON_CONTACT = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_contact;
    public static final int ICON_ABOUT = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_about;
    public static final int ICON_SETTINGS = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_settings;
    public static final int ICON_RATE = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_rate;
    public static final int ICON_MORE = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_more;
    public static final int ICON_COMMENTS = braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer_comments;

    /** The drawer indicator the toggle shows in the action bar (every app theme has a dark bar). */
    public static int j(android.content.Context context) {
        return braroza.project.hera.moonshine.launcher.R.drawable.app_ic_drawer;
    }

    /**
     * The app theme in use, 0-3: the saved "position" of the "app_theme" preferences, with
     * positions 2 and 3 swapped as MainActivity.saveThemePosition maps them (the mapping is its
     * own inverse).
     */
    public static int appTheme(android.content.Context context) {
        int position = context.getSharedPreferences("app_theme", android.content.Context.MODE_PRIVATE).getInt("position", 0);
        return position == 2 ? 3 : position == 3 ? 2 : position;
    }

    /** Applies the saved app theme; call before setContentView. Themes outside 0-3 apply nothing. */
    public static void c(android.app.Activity activity) {
        int[] styles = {braroza.project.hera.moonshine.launcher.R.style.AppTheme0,
                braroza.project.hera.moonshine.launcher.R.style.AppTheme1,
                braroza.project.hera.moonshine.launcher.R.style.AppTheme2,
                braroza.project.hera.moonshine.launcher.R.style.AppTheme3};
        int theme = appTheme(activity);
        if (theme >= 0 && theme < styles.length) {
            activity.setTheme(styles[theme]);
        }
    }

    /** Saves app theme 0-3 as the one in use and recreates the activity; in pick mode a drawable goes back. */
    public static void a(android.app.Activity activity, int theme) {
        // Pick mode: hand the icon back. Theme numbers 0-3 are never drawable ids.
        if (a_3 && theme > 3) {
            // Here theme is the picked drawable: one result answers every accepted pick action, the
            // bitmap and icon resource for ADW/Nova style launchers, the image data for GET_CONTENT/PICK.
            android.content.Intent result = new android.content.Intent();
            result.putExtra("icon", android.graphics.BitmapFactory.decodeResource(activity.getResources(), theme));
            result.putExtra(android.content.Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    android.content.Intent.ShortcutIconResource.fromContext(activity, theme));
            result.setData(android.net.Uri.parse("android.resource://" + activity.getPackageName() + "/" + theme));
            activity.setResult(android.app.Activity.RESULT_OK, result);
            activity.finish();
            return;
        }
        activity.getSharedPreferences("app_theme", android.content.Context.MODE_PRIVATE).edit()
                .putInt("position", theme == 2 ? 3 : theme == 3 ? 2 : theme).commit();
        activity.recreate();
    }

    /** Icon-pick mode: the app was opened by another one to pick an icon. */
    public static boolean a_3;
    /** The icon pack ThemeApp loads at start. */
    public static braroza.project.hera.moonshine.launcher.icons.core.IconPack b_3;

    public static void a(boolean pickMode) {
        a_3 = pickMode;
    }

    /** Drawable ids of icon sections 1-6, then of the docks; null until the icon pack has loaded. */
    public static java.util.ArrayList f() {
        return b_3.get(0);
    }

    public static java.util.ArrayList g() {
        return b_3.get(1);
    }

    public static java.util.ArrayList h() {
        return b_3.get(2);
    }

    public static java.util.ArrayList i() {
        return b_3.get(3);
    }

    public static java.util.ArrayList j() {
        return b_3.get(4);
    }

    public static java.util.ArrayList k() {
        return b_3.get(5);
    }

    public static java.util.ArrayList l() {
        return b_3.get(6);
    }

    /** Search field text colour, for the dark action bar of every app theme. */
    public static int searchTextColor(android.content.Context context) {
        return context.getResources().getColor(braroza.project.hera.moonshine.launcher.R.color.icon_search_text);
    }

    /** Search field close icon. */
    public static int searchCloseIcon(android.content.Context context) {
        return android.R.drawable.ic_menu_close_clear_cancel;
    }

    /** Search field hint icon. */
    public static int searchHintIcon(android.content.Context context) {
        return android.R.drawable.ic_menu_search;
    }

    /** Crop height and width of the wallpaper being applied, set by SaveImageUrisTask. */
    public static int p;
    public static int q;

    /** Whether a network connection is up (the wallpapers are on the cloud server). */
    public static boolean m(android.content.Context context) {
        android.net.NetworkInfo info = ((android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** Screen size bucket: small, normal, large, xlarge (undefined when the screen has none). */
    public static String l(android.app.Activity activity) {
        String[] sizes = {"undefined", "small", "normal", "large", "xlarge"};
        return sizes[activity.getResources().getConfiguration().screenLayout & android.content.res.Configuration.SCREENLAYOUT_SIZE_MASK];
    }

    /** Density bucket the screen's dpi falls in: ldpi, mdpi, hdpi, xhdpi, xxhdpi or xxxhdpi. */
    public static String k(android.app.Activity activity) {
        int dpi = activity.getResources().getDisplayMetrics().densityDpi;
        return dpi <= 120 ? "ldpi" : dpi <= 160 ? "mdpi" : dpi <= 240 ? "hdpi" : dpi <= 320 ? "xhdpi" : dpi <= 480 ? "xxhdpi" : "xxxhdpi";
    }

    /** The full wallpaper's actions; WallpaperFullFragment matches them by these titles. */
    public static void addWallpaperActions(android.app.Activity activity, android.view.Menu menu) {
        menu.add("Save").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add("Apply").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
        menu.add("Exit").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
    }

    /**
     * The app's own cache folder, the given path under external storage (made if missing). Without
     * mounted external storage or leave to write there, the app's internal cache folder.
     */
    public static java.io.File a(android.content.Context context, String path) {
        return com.nostra13.universalimageloader.utils.StorageUtils.getOwnCacheDirectory(context, path);
    }

    /**
     * The accent colour the launcher cards give their titles.
     */
    public static int i(android.content.Context context) {
        return context.getResources().getColor(braroza.project.hera.moonshine.launcher.R.color.apply_card_accent);
    }
}
