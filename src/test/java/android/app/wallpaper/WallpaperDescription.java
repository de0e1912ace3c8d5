// Test class path only: Robolectric 4.18.1's WallpaperManager shadow names this SDK 36 class in a
// method signature, and android-all 35 lacks it, so WallpaperManager could not load at all in the
// SDK 35 sandbox. Its members are never used there.
package android.app.wallpaper;

public final class WallpaperDescription {
}
