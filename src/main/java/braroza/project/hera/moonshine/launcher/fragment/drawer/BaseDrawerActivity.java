/*
 * Runs a screen with a left and a right navigation drawer around a content frame. Subclasses
 * supply a DrawerConfig from createConfig, which is read in onCreate for the layout, drawer ids,
 * adapters, items and titles, and they implement showFragment to swap the content. Clicks in
 * either drawer go through LeftItemClickListener or RightItemClickListener to selectLeftItem or
 * selectRightItem. Those look up the DrawerItem by position, show its fragment, move the checked
 * row and close the drawer. DrawerToggle reads this class's toggle, titles, drawers, contentFrame
 * and lastOffset, and StatusBarInsetListener reuses the two static helpers.
 */
package braroza.project.hera.moonshine.launcher.fragment.drawer;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.ViewDragHelper;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;

import braroza.project.hera.moonshine.launcher.R;

import java.lang.reflect.Field;

public abstract class BaseDrawerActivity extends FragmentActivity {

    /**
     * Set once in onCreate. Item lookups in selectLeftItem and selectRightItem go through it, so
     * they must not run before onCreate.
     */
    private DrawerConfig config;

    public DrawerLayout drawerLayout;
    android.support.v4.app.ActionBarDrawerToggle drawerToggle;

    public ListView leftDrawer;
    public ListView rightDrawer;

    FrameLayout contentFrame;

    public CharSequence originalTitle;
    public CharSequence currentTitle;

    /**
     * Last horizontal offset of contentFrame in pixels. DrawerToggle uses it below API 11 as the
     * start point of the next zero-length animation.
     */
    float lastOffset = 0F;

    /**
     * Called once at the start of onCreate. The returned config must already hold every id,
     * adapter and item array read below.
     */
    protected abstract DrawerConfig createConfig();
    /**
     * Receives DrawerItem.getId() of the chosen item, not its list position.
     */
    protected abstract void showFragment(int position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set up required properties
        config = this.createConfig();

		// The layout must be inflated before setupTranslucentDecor, which takes the first child of
		// android.R.id.content as the app content view.
		setContentView(config.getContentLayout());
		int wallpaperStat = android.support.v4.d.a_2.appTheme(this);
		// The decor setup runs only when the returned value is 0 or 1; any other value keeps the
		// theme's window background.
		if (wallpaperStat == 0)
			setupTranslucentDecor();
		if (wallpaperStat == 1)
			setupTranslucentDecor();

		// Both titles start as the activity title. setTitle changes only currentTitle, and
		// DrawerToggle shows originalTitle in onDrawerOpened and currentTitle in onDrawerClosed.
		currentTitle = originalTitle = getTitle();
        // Navigation drawer
        drawerLayout = (DrawerLayout) findViewById(config.getDrawerLayoutId());
        DrawerLayout drawerLayouta = drawerLayout;
		// Widens the left drawer's edge drag zone by reflection on DrawerLayout's private fields
		// to at least a tenth of the screen width, never shrinking it. For example, on a 1080 px
		// wide screen a 40 px edge becomes 108 px. If the fields are missing or inaccessible, the
		// exception is swallowed and the default edge stays.
		if (BaseDrawerActivity.this != null && drawerLayouta != null) {
			try {
				Field mDragger = (Field) drawerLayouta.getClass().getDeclaredField(
					"mLeftDragger");//mRightDragger for right obviously
					mDragger.setAccessible(true);
					ViewDragHelper draggerObj = (ViewDragHelper) mDragger.get(drawerLayouta);
					Field mEdgeSize = (Field) draggerObj.getClass().getDeclaredField(
						"mEdgeSize");
						mEdgeSize.setAccessible(true);
					int edge = mEdgeSize.getInt(draggerObj);
					Point mDisplay = new Point();
					BaseDrawerActivity.this.getWindowManager().getDefaultDisplay()
						.getSize(mDisplay);
					mEdgeSize.setInt(draggerObj,
						Math.max(edge, (int) (mDisplay.x * 0.1F)));
			} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {}
		}

		DrawerLayout drawerLayoutb = drawerLayout;
		// The same widening for the right drawer's edge.
		if (BaseDrawerActivity.this != null && drawerLayoutb != null) {
			try {
				Field mDragger = (Field) drawerLayoutb.getClass().getDeclaredField(
					"mRightDragger");
					mDragger.setAccessible(true);
					ViewDragHelper draggerObj = (ViewDragHelper) mDragger.get(drawerLayoutb);
					Field mEdgeSize = (Field) draggerObj.getClass().getDeclaredField(
						"mEdgeSize");
						mEdgeSize.setAccessible(true);
					int edge = mEdgeSize.getInt(draggerObj);
					Point mDisplay = new Point();
					BaseDrawerActivity.this.getWindowManager().getDefaultDisplay()
						.getSize(mDisplay);
					mEdgeSize.setInt(draggerObj,
						Math.max(edge, (int) (mDisplay.x * 0.1F)));
			} catch (NoSuchFieldException | IllegalArgumentException | IllegalAccessException ignored) {
			}
		}
		contentFrame = (FrameLayout) findViewById(R.id.content_frame);
		// Navigation drawer left
		leftDrawer = (ListView) findViewById(config.getLeftDrawerId());
		// The click listener passes the row position straight to selectLeftItem, so the left
		// adapter's rows must line up with getLeftItems().
		leftDrawer.setAdapter(config.getLeftAdapter());
		leftDrawer.setOnItemClickListener(new LeftItemClickListener(this));
		// Navigation drawer right
		rightDrawer = (ListView) findViewById(config.getRightDrawerId());
        rightDrawer.setAdapter(config.getRightAdapter());
		rightDrawer.setOnItemClickListener(new RightItemClickListener(this));
		// Drawer visuals
		drawerLayout.setDrawerShadow(config.getShadowDrawable(), Gravity.START);
		ActionBar ab = getActionBar();
		if (ab != null) {
			ab.setDisplayHomeAsUpEnabled(true);
			ab.setHomeButtonEnabled(true);
		}
        // Registering the toggle as drawer listener is what drives the title swaps, menu rebuilds
        // and content sliding in DrawerToggle.
        drawerToggle = new DrawerToggle(this, this, drawerLayout, android.support.v4.d.a_2.j(this), config.getOpenTitleRes(), config.getCloseTitleRes());
        drawerLayout.addDrawerListener(drawerToggle);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
	public final void closeLeftDrawer() {
        drawerLayout.openDrawer(leftDrawer);
    }

    public final void closeRightDrawer() {
        drawerLayout.openDrawer(rightDrawer);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after the activity state is restored, so the toggle indicator matches whether the
        // drawer is open.
        drawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle can reload its resources for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Clears before inflating because DrawerToggle calls invalidateOptionsMenu on every open
        // and close; without it, the main_menu items would be added again each time.
        menu.clear();
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.main_menu, menu);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHandled;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toggle handles the home button for the left drawer, then the right drawer is
                // closed if it is open.
                drawerToggle.onOptionsItemSelected(item);
				if (drawerLayout.isDrawerOpen(rightDrawer)) {
					drawerLayout.closeDrawer(rightDrawer);
				}
				isHandled = true;
                break;
            case R.id.menu_item_drawer:
                this.closeRightDrawer();
				if (drawerLayout.isDrawerOpen(leftDrawer)) {
					drawerLayout.closeDrawer(leftDrawer);
				}
                if (drawerLayout.isDrawerOpen(rightDrawer)) {
					drawerLayout.closeDrawer(rightDrawer);
				}
				isHandled = true;
                break;
            default:
                // Any other item falls through to the default handling, and its result is
                // returned.
                isHandled = super.onOptionsItemSelected(item);
                break;
        }
        return isHandled;
    }

    public final void selectLeftItem(int position) {
        // position indexes the left item array directly, so a position past its end throws
        // ArrayIndexOutOfBoundsException.
        DrawerItem item = config.getLeftItems()[position];
        showFragment(item.getId());
        leftDrawer.setItemChecked(position, true);
        // Unchecks rows 0 through 7 of the right drawer so the check mark shows in the left list.
        rightDrawer.setItemChecked(0, false);
        rightDrawer.setItemChecked(1, false);
        rightDrawer.setItemChecked(2, false);
		rightDrawer.setItemChecked(3, false);
		rightDrawer.setItemChecked(4, false);
		rightDrawer.setItemChecked(5, false);
		rightDrawer.setItemChecked(6, false);
		rightDrawer.setItemChecked(7, false);
        // Only items whose changesTitle is true rename the action bar, through the overridden
        // setTitle.
        if (item.changesTitle()) {
            this.setTitle(item.getLabel());
        }
		if (drawerLayout.isDrawerOpen(leftDrawer)) {
			drawerLayout.closeDrawer(leftDrawer);
		}
    }

    public final void selectRightItem(int position) {
        // position indexes the right item array directly, so the right adapter's rows must line up
        // with getRightItems().
        DrawerItem item = config.getRightItems()[position];
        showFragment(item.getId());
        rightDrawer.setItemChecked(position, true);
        leftDrawer.setItemChecked(position, true);
		leftDrawer.setItemChecked(0, false);
		leftDrawer.setItemChecked(1, false);
		leftDrawer.setItemChecked(2, false);
		leftDrawer.setItemChecked(3, false);
		leftDrawer.setItemChecked(4, false);
		leftDrawer.setItemChecked(5, false);
		leftDrawer.setItemChecked(6, false);
		leftDrawer.setItemChecked(7, false);
			// Only items whose changesTitle is true rename the action bar.
			if (item.changesTitle()) {
            this.setTitle(item.getLabel());
        }
		if (drawerLayout.isDrawerOpen(rightDrawer)) {
			drawerLayout.closeDrawer(rightDrawer);
		}
    }

    @Override
    public void setTitle(CharSequence title) {
        // Stored first so DrawerToggle can show it again when a drawer closes.
        this.currentTitle = title;
        getActionBar().setTitle(this.currentTitle);
    }
/**
 * On API 19 and later, moves the window_background layer of the theme's decor LayerDrawable onto
 * the app content view and clears the window background; below 19, the whole decor drawable moves.
 * If the platform enables translucent decor and an action_bar_container view exists, a
 * StatusBarInsetListener is attached to add the status bar inset after layout. On 19 and later it
 * throws IllegalStateException when the decor background is not a LayerDrawable or lacks that
 * layer.
 */
private void setupTranslucentDecor() {
        Resources resources = getResources();

        // Check for translucency support
        boolean supportsTranslucency = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

        // Get root views
        Window window = getWindow();
        ViewGroup root = (ViewGroup) findViewById(android.R.id.content);
        View appContent = root.getChildAt(0);

        // Extract original decor drawable
        Drawable originalDecor = window.getDecorView().getBackground();

        // Extract new window background using original decor background dimensions and use that as the decor background
        Drawable windowBackground = supportsTranslucency
                ? findLayerDrawable(originalDecor, R.id.window_background, "window_background")
                : originalDecor;
        // The window keeps no background of its own; the content view now draws it.
        window.setBackgroundDrawable(null);
        setBackgroundCompat(appContent, windowBackground);

        // Add inset view
        if (supportsTranslucency) {
            // Check if translucent decor is available (4.4+)
            int translucentDecorId = resources.getIdentifier("config_enableTranslucentDecor",
                    "bool", "android");
            // getIdentifier returns 0 when the resource does not exist, so the greater-than-zero
            // checks skip platforms without it.
            if (translucentDecorId > 0 && resources.getBoolean(translucentDecorId)) {
                // Get action bar container
                int actionBarId = getResources().getIdentifier("action_bar_container", "id", "android");
                View actionBarContainer = actionBarId > 0 ? findViewById(actionBarId) : null;
                // Action bar size and position are only known after layout, so the inset is added
                // from a global layout callback.
                if (actionBarContainer != null) {
                    // Wait for layout to complete in order to determine action bar size and location
                    actionBarContainer.getViewTreeObserver().addOnGlobalLayoutListener(
                        new StatusBarInsetListener(BaseDrawerActivity.this, actionBarContainer,
                            originalDecor, root, appContent));
                }
            }
        }
    }

    /**
     * Returns the layer with layerId from a LayerDrawable; layerName appears only in the error
     * message. It throws IllegalStateException if base is not a LayerDrawable (null included) or
     * has no such layer.
     */
    static Drawable findLayerDrawable(Drawable base, int layerId, String layerName) {
        if (!(base instanceof LayerDrawable)) {
            throw new IllegalStateException("Window background must be a LayerDrawable.");
        }

        LayerDrawable original = (LayerDrawable) base;
        Drawable windowDrawable = original.findDrawableByLayerId(layerId);
        if (windowDrawable == null) {
            throw new IllegalStateException(String.format(
                    "Window background must have layer with android:id=\"@+id/%s\"", layerName));
        }

        return windowDrawable;
    }

    /**
     * setBackground exists only from API 16, so older versions use the deprecated
     * setBackgroundDrawable.
     */
    static void setBackgroundCompat(View view, Drawable background) {
        if (Build.VERSION.SDK_INT < 16) {
            view.setBackgroundDrawable(background);
        } else {
            view.setBackground(background);
        }
    }
}
