/*
 * Drives the home, contact and about screens of MainActivity under Robolectric and checks the
 * drawer, activity or view intent each button leads to. Tests get their activity from AppRun.start
 * and switch the content frame through showFragment when they need another screen. Every click
 * goes through click, so AppRun.idle runs before anything is checked. Intents the activity starts
 * are popped one at a time by started, so each click's intent is read before the next click adds
 * another.
 */
package braroza.project.hera.moonshine.launcher;

import static braroza.project.hera.moonshine.launcher.AppRun.start;
import static braroza.project.hera.moonshine.launcher.AppRun.idle;
import static braroza.project.hera.moonshine.launcher.AppRun.settle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.util.HackyViewPager;
import braroza.project.hera.moonshine.launcher.welcome.WelcomeBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/** Home (arrows, tours, store pages, screenshots), contact and about. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    /**
     * Calls AppRun.idle after the click so the check that follows sees what the click queued, such
     * as a fragment change or a started intent.
     */
    private static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** Closes both drawers, clicks id and tells which drawers are open then: "left", "right". */
    private static String drawersAfter(MainActivity activity, int id) {
        // Starting with both drawers closed keeps a drawer left open by an earlier call out of
        // this result. settle runs after the close and again after the click, so the state read
        // below is the final one.
        activity.drawerLayout.closeDrawers();
        settle(activity);
        click(activity, id);
        settle(activity);
        // One word per open drawer, so an empty string means neither opened and both open would
        // read "leftright".
        return (activity.drawerLayout.isDrawerOpen(activity.leftDrawer) ? "left" : "")
                + (activity.drawerLayout.isDrawerOpen(activity.rightDrawer) ? "right" : "");
    }

    /**
     * Robolectric's shadow hands back the oldest started intent not yet read and removes it from
     * its queue, or null when none is left.
     */
    private static Intent started(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Only the action and data string are compared; the target component and extras are not
     * checked.
     */
    private static void assertView(String url, Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }

    /**
     * Tests pass 201 for the contact screen and 202 for the about screen, which the tag checks
     * right after each call confirm.
     */
    private static MainActivity show(int drawerId) {
        MainActivity activity = start();
        activity.showFragment(drawerId);
        idle();
        return activity;
    }

    @Test
    public void homeOpensDrawersToursStorePagesAndScreens() {
        MainActivity activity = start();
        assertEquals("left", drawersAfter(activity, R.id.drawer_arrow_left));
        assertEquals("right", drawersAfter(activity, R.id.drawer_arrow_right));
        // Navigation Tour shows the left drawer, then the right on the next press, then left again.
        assertEquals("left", drawersAfter(activity, R.id.button2));
        assertEquals("right", drawersAfter(activity, R.id.button2));
        assertEquals("left", drawersAfter(activity, R.id.button2));

        // The intent from button1 is only recorded, so the test builds WelcomeBase from that same
        // intent, then checks its tour text and that its close button finishes it.
        click(activity, R.id.button1);
        Intent tour = started(activity);
        assertEquals(WelcomeBase.class.getName(), tour.getComponent().getClassName());
        WelcomeBase welcome = Robolectric.buildActivity(WelcomeBase.class, tour).setup().get();
        assertEquals(welcome.getString(R.string.welcome_tour_text), ((TextView) welcome.findViewById(R.id.welcome_text)).getText().toString());
        welcome.findViewById(R.id.welcome_close).performClick();
        assertTrue(welcome.isFinishing());

        click(activity, R.id.button3);
        // The first store page is a fixed address; the second takes its package id from the
        // card5_package_name string.
        assertView("https://play.google.com/store/apps/details?id=com.example.theme", started(activity));
        click(activity, R.id.button5);
        assertView("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.card5_package_name), started(activity));

        // button4 puts the fragment tagged ScreensFrag into the content frame. A pager with four
        // pages and at least one child view shows that a page was actually laid out.
        click(activity, R.id.button4);
        Fragment screens = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("ScreensFrag", screens.getTag());
        HackyViewPager pager = (HackyViewPager) activity.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(pager.getChildCount() > 0);
    }

    @Test
    public void contactMailsTheTypedTextAndOpensItsFourLinks() {
        MainActivity activity = show(201);
        assertEquals("ContactFrag", activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getTag());
        EditText field = (EditText) activity.findViewById(R.id.editText);
        field.setText("Please add a calendar icon");
        click(activity, R.id.button);
        // The mail is wrapped in a chooser, so the send intent is read from the chooser's
        // EXTRA_INTENT; after sending, the field is expected to be empty.
        Intent chooser = started(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[] {activity.getString(R.string.app_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Please add a calendar icon", mail.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("", field.getText().toString());
        // The two arrays are read in step: buttons[i] must open the address in the string resource
        // urls[i].
        int[] buttons = {R.id.website, R.id.gplus, R.id.twitter, R.id.blog};
        int[] urls = {R.string.app_website, R.string.app_gplus, R.string.app_twitter, R.string.app_blog};
        for (int i = 0; i < buttons.length; i++) {
            click(activity, buttons[i]);
            assertView(activity.getString(urls[i]), started(activity));
        }
    }

    @Test
    public void aboutOpensItsFourLinks() {
        MainActivity activity = show(202);
        assertEquals("AboutFrag", activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getTag());
        // Here too links[i] pairs with urls[i]; only the developer store page is built at run
        // time, from the authorName string.
        int[] links = {R.id.visitbigdxblog, R.id.visitbigdxthemes, R.id.followbigdx, R.id.gplusbigdx};
        String[] urls = {"http://examplestudio.example/",
                "https://play.google.com/store/apps/developer?id=" + activity.getString(R.string.authorName),
                "http://www.twitter.com/examplestudio",
                "https://plus.google.com/+ExampleAuthor/posts"};
        for (int i = 0; i < links.length; i++) {
            click(activity, links[i]);
            assertView(urls[i], started(activity));
        }
    }
}
