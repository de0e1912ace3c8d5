/*
 * Robolectric tests of the Help screen and the card binders behind it. The first test opens Help
 * through drawer position 6. It finds each card by ids built from its suffix in CARDS, checks the
 * title, description and thumbnail with the steps collapsed, and then toggles the steps with the
 * expand buttons. The second test runs LauncherHeaderCard and LauncherExpandedCard directly on
 * freshly inflated layouts to show which keys fill them and which leave them untouched.
 */
package braroza.project.hera.moonshine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.fragment.cards.expanded.LauncherExpandedCard;
import braroza.project.hera.moonshine.launcher.fragment.cards.expanded.LauncherHeaderCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help (drawer item 106): fifteen launcher cards whose expand buttons show and hide the steps. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobsTest {

    /** Card id suffix, header title, description and thumbnail of each card, in layout order. */
    private static final Object[][] CARDS = {
            {"action", R.string.launcher_action, R.string.aboutaction, R.drawable.action_launcher},
            {"adw", R.string.launcher_adw, R.string.aboutadw, R.drawable.adwex},
            {"apex", R.string.launcher_apex, R.string.aboutapex, R.drawable.apex_launcher},
            {"atom", R.string.launcher_atom, R.string.aboutatom, R.drawable.atom},
            {"aviate", R.string.launcher_aviate, R.string.aboutaviate, R.drawable.aviate},
            {"go", R.string.launcher_go, R.string.aboutgo, R.drawable.go_launcher},
            {"inspire", R.string.launcher_inspire, R.string.aboutinspire, R.drawable.inspire},
            {"kklauncher", R.string.launcher_kklauncher, R.string.aboutkklauncher, R.drawable.kk_launcher},
            {"lucid", R.string.launcher_lucid, R.string.aboutlucid, R.drawable.lucid_launcher},
            {"next", R.string.launcher_next, R.string.aboutnext, R.drawable.next_launcher},
            {"nine", R.string.launcher_nine, R.string.aboutnine, R.drawable.nine_launcher},
            {"nova", R.string.launcher_nova, R.string.aboutnova, R.drawable.nova_launcher},
            {"smart", R.string.launcher_smart, R.string.aboutsmart, R.drawable.smart_launcher},
            {"solo", R.string.launcher_solo, R.string.aboutsolo, R.drawable.solo_launcher},
            {"tsf", R.string.launcher_tsf, R.string.abouttsf, R.drawable.tsf_shell},
    };

    /**
     * Looks the id up by name at runtime, because each card's id is built from its suffix.
     */
    private static int id(Context context, String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void helpShowsFifteenLauncherCardsWhoseButtonShowsAndHidesTheSteps() {
        // Starts as a fresh process that has already passed the licence check.
        MainActivity activity = AppRun.build(null).get();
        shadowOf(Looper.getMainLooper()).idle();
        // Position and id 6 select Help.
        activity.leftDrawer.performItemClick(null, 6, 6);
        shadowOf(Looper.getMainLooper()).idle();
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
        assertEquals("HelpFrag", shown.getTag());

        for (Object[] card : CARDS) {
            // Column 0 holds the id suffix, column 1 the title, column 2 the description and
            // column 3 the thumbnail.
            View cardView = activity.findViewById(id(activity, "header_expand_custom_area_" + card[0]));
            assertEquals(activity.getString((Integer) card[1]), text(cardView, R.id.header_card1));
            TextView description = (TextView) activity.findViewById(id(activity, "launcherdescription" + card[0]));
            assertEquals(activity.getString((Integer) card[2]), description.getText().toString());
            ImageView thumbnail = (ImageView) cardView.findViewById(R.id.cards_thumbnail);
            assertTrue(thumbnail.isShown());
            // The Integer from the table is compared with the boxed resource id the drawable was
            // created from.
            assertEquals(card[3], shadowOf(thumbnail.getDrawable()).getCreatedFromResId());
            // isShown also checks the ancestors, so this confirms that the collapsed area hides
            // the steps.
            assertFalse(cardView.findViewById(R.id.expand_text1).isShown());
        }

        View nova = activity.findViewById(R.id.header_expand_custom_area_nova);
        View button = nova.findViewById(R.id.cards_header_expand_button);
        assertTrue(button.isShown());
        // The first click expands the card's steps.
        button.performClick();
        assertTrue(nova.findViewById(R.id.expand_text1).isShown());
        assertEquals(activity.getString(R.string.use), text(nova, R.id.expand_text1));
        assertEquals(activity.getString(R.string.use_change_dock), text(nova, R.id.expand_text2));
        assertEquals(activity.getString(R.string.usenova_dock), text(nova, R.id.expand_text3));
        assertEquals(activity.getString(R.string.usenova_folder), text(nova, R.id.expand_text7));
        assertEquals(activity.getString(R.string.usenova_icons), text(nova, R.id.expand_text9));
        // Nova has no tenth step, so that row is hidden but still takes up its space.
        assertEquals(View.INVISIBLE, nova.findViewById(R.id.expand_text10).getVisibility());
        // A second click collapses the steps again.
        button.performClick();
        assertFalse(nova.findViewById(R.id.expand_text1).isShown());

        // Action keeps row 10 for its note; other cards stay closed meanwhile.
        View action = activity.findViewById(R.id.header_expand_custom_area_action);
        action.findViewById(R.id.cards_header_expand_button).performClick();
        assertTrue(action.findViewById(R.id.expand_text10).isShown());
        assertEquals(activity.getString(R.string.useaction_icons_note), text(action, R.id.expand_text10));
        assertFalse(activity.findViewById(R.id.header_expand_custom_area_tsf).findViewById(R.id.expand_text1).isShown());
    }

    @Test
    public void launcherKeysMatchIgnoringCaseAndUnknownKeysLeaveTheLayoutAsInflated() {
        Context context = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(context);

        View header = inflater.inflate(R.layout.card_expanded_inner_header, null);
        // Binds the title into a layout inflated without a parent; the mixed-case key still
        // matches.
        new LauncherHeaderCard(context, "NineLauncher").a(header);
        assertEquals(context.getString(R.string.launcher_nine), text(header, R.id.header_card1));
        View unknownHeader = inflater.inflate(R.layout.card_expanded_inner_header, null);
        // "nine" does not match any key, so the title keeps the empty text it was inflated with.
        new LauncherHeaderCard(context, "nine").a(unknownHeader);
        assertEquals("", text(unknownHeader, R.id.header_card1));

        View steps = inflater.inflate(R.layout.card_expanded_expanded_area, null);
        // The upper-case key matches as well, filling the steps and hiding row 10.
        new LauncherExpandedCard(context, "TSF").a(steps);
        assertEquals(context.getString(R.string.usetsf_folder), text(steps, R.id.expand_text7));
        assertEquals(View.INVISIBLE, steps.findViewById(R.id.expand_text10).getVisibility());
        View unknownSteps = inflater.inflate(R.layout.card_expanded_expanded_area, null);
        new LauncherExpandedCard(context, "unknown").a(unknownSteps);
        // For an unknown key, the steps stay empty and row 10 stays visible as inflated.
        assertEquals("", text(unknownSteps, R.id.expand_text1));
        assertEquals(View.VISIBLE, unknownSteps.findViewById(R.id.expand_text10).getVisibility());
        // A missing view is left alone rather than looked into.
        new LauncherExpandedCard(context, "nova").a(null);
    }
}
