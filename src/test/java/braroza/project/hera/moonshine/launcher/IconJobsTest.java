/*
 * Exercises the Icons screen of MainActivity and the Docks activity under Robolectric: the
 * seven-page pager, the icon grid and its name dialog, search suggestions, and handing an icon
 * back to an app that asked to pick one. The first two tests reach the screen through showIcons,
 * which calls start and then clicks drawer position 4; the pick test passes its action straight to
 * start. Before building the activity, start waits for a_2.f() to return non-null. The file's own
 * idle advances the main looper by 100 ms per call, and both result checks share assertPicked.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.helper.a_2;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CursorAdapter;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.dialog.IconDialog;
import braroza.project.hera.moonshine.launcher.docks.Docks;
import braroza.project.hera.moonshine.launcher.icons.core.IconListsState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Icons screen: its pages, search, picking for another app, and the Docks activity. */
@RunWith(RobolectricTestRunner.class)
public class IconJobsTest {
    /**
     * Held as List<Object> so it can equal what items returns. List.equals compares element by
     * element, so this matches when the adapter's items are these Integer ids in this order.
     */
    private static final List<Object> DOCKS = Arrays.asList(R.drawable.dock_glass, R.drawable.dock_dark, R.drawable.dock_light);

    /**
     * idleFor moves the looper clock forward 100 ms and runs every task due by then; a task posted
     * with a longer delay needs further calls.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** MainActivity started with intent once the icon pack ThemeApp started has loaded. */
    private static ActivityController<MainActivity> start(Intent intent) throws InterruptedException {
        // Each round sleeps 20 ms and idles the looper, for up to 200 rounds or about four seconds
        // of sleep. If a_2.f() is still null after that, the activity is built anyway.
        for (int wait = 0; wait < 200 && a_2.f() == null; wait++) {
            Thread.sleep(20);
            idle();
        }
        // Tests pass null for a plain start; an intent with one of the pick actions tested below
        // starts straight on the Icons screen.
        ActivityController<MainActivity> controller = AppRun.build(intent);
        idle();
        return controller;
    }

    private static ActivityController<MainActivity> showIcons() throws InterruptedException {
        ActivityController<MainActivity> controller = start(null);
        // The tests below treat drawer position 4 as the Icons screen. The two idles give 200 ms
        // in all, so work posted during the first round can still run in the second.
        controller.get().leftDrawer.performItemClick(null, 4, 4);
        idle();
        idle();
        return controller;
    }

    /**
     * Asks the adapter for a new view with no convertView rather than reading a grid child. This
     * works for any position whether or not the grid has laid that row out, and the listeners
     * bound to the view are live.
     */
    private static View cell(Activity activity, int position) {
        GridView grid = activity.findViewById(R.id.icons_grid);
        return grid.getAdapter().getView(position, null, grid);
    }

    /**
     * Lists the adapter's items in position order, the form that DOCKS and the grid check compare
     * against.
     */
    private static List<Object> items(ListAdapter adapter) {
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) items.add(adapter.getItem(i));
        return items;
    }

    private static String nameShown(MainActivity activity) {
        // The pages live in the Icons screen's own manager, and so does the dialog a page opens.
        Fragment icons = activity.getSupportFragmentManager().findFragmentByTag("IconsFrag");
        for (Fragment fragment : icons.getChildFragmentManager().getFragments()) {
            // isAdded skips a dialog fragment that is still listed but no longer attached. The
            // first added one found is read, and null means none is showing.
            if (fragment instanceof IconDialog && fragment.isAdded()) {
                return ((TextView) ((IconDialog) fragment).getDialog().findViewById(R.id.icon_name)).getText().toString();
            }
        }
        return null;
    }

    @Test
    public void iconsShowsSevenTitledSectionPagesNamesATappedIconAndEndsWithTheDocks() throws Exception {
        ActivityController<MainActivity> controller = showIcons();
        MainActivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.pager);
        int[] titles = {R.string.icon_section1, R.string.icon_section2, R.string.icon_section3, R.string.icon_section4,
                R.string.icon_section5, R.string.icon_section6, R.string.icon_section7};
        // Seven pages, each titled by the matching icon_section string in order.
        assertEquals(7, pager.getAdapter().getCount());
        for (int page = 0; page < 7; page++) {
            assertEquals(activity.getString(titles[page]), pager.getAdapter().getPageTitle(page));
        }
        // The grid on the first page holds three drawables, and the cell indexes below rely on
        // this order: 1 is the calculator, 2 the clock.
        GridView grid = activity.findViewById(R.id.icons_grid);
        assertEquals(Arrays.asList(R.drawable.icon_settings, R.drawable.icon_calculator, R.drawable.icon_clock),
                items(grid.getAdapter()));

        // The tap goes to the overlay view on top of the cell, which opens an IconDialog in the
        // Icons screen's child manager.
        cell(activity, 1).findViewById(R.id.overlay).performClick();
        idle();
        assertEquals("Calculator", nameShown(activity));
        // An icon with no row in the icon table has no name to show.
        ThemeApp.getDatabase().delete("icons", null, null);
        // Tapped after the table is emptied, the clock cell gets a toast instead of a dialog.
        cell(activity, 2).findViewById(R.id.overlay).performClick();
        idle();
        assertEquals("No name for this icon!", ShadowToast.getTextOfLatestToast());

        // Page 6 is the last one, and false skips the smooth scroll so the page switches at once.
        // Its list shows the three dock drawables.
        pager.setCurrentItem(6, false);
        idle();
        assertEquals(DOCKS, items(((ListView) pager.findViewById(android.R.id.list)).getAdapter()));

        // Resumed after the icon lists changed, the screen puts a rebuilt adapter on its pager.
        PagerAdapter shown = pager.getAdapter();
        IconListsState.changed = true;
        controller.pause().resume();
        assertNotSame(shown, pager.getAdapter());
    }

    @Test
    public void searchListsMatchingIconsAndAChosenOneIsPickedOnlyInPickMode() throws Exception {
        ActivityController<MainActivity> controller = showIcons();
        MainActivity activity = controller.get();
        // The SearchView is the action view of the search item in the options menu the shadow
        // built.
        SearchView search = (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.search).getActionView();
        // The host's SearchManager knows no searchable activity and its windows never show, so the
        // test hands the SearchView the searchable info and the suggestions a device would give it.
        SearchableInfo searchable = ReflectionHelpers.callStaticMethod(SearchableInfo.class, "getActivityMetaData",
                from(Context.class, activity),
                from(XmlPullParser.class, activity.getResources().getXml(R.xml.searchable)),
                from(ComponentName.class, activity.getComponentName()));
        // setSearchableInfo is where the SearchView sets up its suggestions adapter, so the
        // adapter is read only after this call.
        search.setSearchableInfo(searchable);
        CursorAdapter suggestions = search.getSuggestionsAdapter();
        // getSuggestions is a hidden SearchManager method reached by reflection. Its cursor for
        // "ca" is handed to the adapter as if the user had typed that query.
        suggestions.changeCursor(ReflectionHelpers.callInstanceMethod(activity.getSystemService(SearchManager.class),
                "getSuggestions", from(SearchableInfo.class, searchable), from(String.class, "ca")));
        List<String> names = new ArrayList<>();
        for (int i = 0; i < suggestions.getCount(); i++) {
            // Column 1 of each row is read as the name; the four expected names all begin with
            // "ca", and Calculator comes first.
            names.add(((Cursor) suggestions.getItem(i)).getString(1));
        }
        assertEquals(Arrays.asList("Calculator", "Calendar", "Camera", "Cards"), names);

        // The query field has no public id constant, so its id is looked up by resource name.
        AutoCompleteTextView field = search.findViewById(
                activity.getResources().getIdentifier("android:id/search_src_text", null, null));
        // Clicking position 0 chooses Calculator, and the activity answers by starting a VIEW
        // intent for that result.
        field.getOnItemClickListener().onItemClick(null, null, 0, 0);
        Intent chosen = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, chosen.getAction());

        // Delivered back while the screen is not in pick mode, the chosen result shows a toast
        // mentioning "Select Picture" and the screen stays open.
        controller.newIntent(chosen);
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().contains("\"Select Picture\""));
        assertFalse(activity.isFinishing());

        // A launcher's pick request turns pick mode on; a chosen search result then goes back to it.
        controller.newIntent(new Intent(Intent.ACTION_PICK));
        idle();
        // A result whose icon row is gone picks nothing, and the screen stays.
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("content://braroza.project.hera.moonshine.launcher.icons/icons/-1")));
        assertFalse(activity.isFinishing());
        // The same result, now in pick mode, finishes the activity and hands back the calculator
        // icon.
        controller.newIntent(chosen);
        idle();
        assertPicked(activity, R.drawable.icon_calculator);
    }

    /**
     * A pick result carries three forms of the icon: a Bitmap under "icon", a ShortcutIconResource
     * naming the drawable, and an android.resource URI built from the package and the drawable's
     * integer id.
     */
    private static void assertPicked(Activity activity, int drawable) {
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertNotNull(result.getParcelableExtra("icon", Bitmap.class));
        Intent.ShortcutIconResource resource = result.getParcelableExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE);
        assertEquals(activity.getResources().getResourceName(drawable), resource.resourceName);
        assertEquals(Uri.parse("android.resource://" + activity.getPackageName() + "/" + drawable), result.getData());
    }

    @Test
    public void pickActionsOpenIconsInPickModeAndATappedIconIsHandedBack() throws Exception {
        // Each action starts a new activity, and the action is the assertion message so a failure
        // tells which one. Cell 0 is the settings icon, the one expected back.
        for (String action : new String[] {Intent.ACTION_GET_CONTENT, "org.adw.launcher.icons.ACTION_PICK_ICON"}) {
            MainActivity activity = start(new Intent(action)).get();
            assertEquals("IconsFrag", activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getTag());
            assertTrue(action, a_2.a_3);
            cell(activity, 0).findViewById(R.id.overlay).performClick();
            assertPicked(activity, R.drawable.icon_settings);
        }
    }

    @Test
    public void docksShowsEveryDockPackDrawable() {
        // The grid is reached as the first child of the content view rather than by an id.
        Docks docks = Robolectric.buildActivity(Docks.class).setup().get();
        GridView grid = (GridView) ((ViewGroup) docks.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(DOCKS, items(grid.getAdapter()));
    }
}
