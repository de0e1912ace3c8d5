package android.support.v4.helper;

/**
 * The app's shared helper: drawer icons, app theme, pick mode, icon lists, screen buckets and
 * storage folders. android.support.v4.d.a_2 is the same class under another name.
 */
public class a_2 {

    // ---- drawer and shell (issue 3)

    // ---- theme (issue 10)

    // ---- icons and pick mode (issue 7)

    // ---- wallpapers (issue 6)

    // ---- start-up (issue 4)

    // ---- apply screen (issue 8)
}
