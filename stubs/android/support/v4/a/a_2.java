// Stands for the support library's ActionBarDrawerToggle under its scrambled name; extends the real
// android.support.v4.app.ActionBarDrawerToggle (support-core-ui 28) and calls the scrambled hooks from its
// drawer callbacks.
package android.support.v4.a;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class a_2 extends ActionBarDrawerToggle {
    private final Activity activity;

    public a_2(Activity activity, DrawerLayout drawerLayout, int drawerImageRes, int openDrawerContentDescRes,
            int closeDrawerContentDescRes) {
        super(activity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    /** syncState. */
    public final void a() { syncState(); }

    /** onConfigurationChanged with the activity's configuration. */
    public final void b() { onConfigurationChanged(activity.getResources().getConfiguration()); }

    /** onOptionsItemSelected. */
    public final boolean a(MenuItem item) { return onOptionsItemSelected(item); }

    @Override
    public final void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        c();
    }

    @Override
    public final void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        d();
    }

    @Override
    public final void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        a(drawerView, slideOffset);
    }

    /** Drawer opened. */
    public void c() {}

    /** Drawer closed. */
    public void d() {}

    /** Drawer slid to offset. */
    public void a(View drawerView, float slideOffset) {}
}
