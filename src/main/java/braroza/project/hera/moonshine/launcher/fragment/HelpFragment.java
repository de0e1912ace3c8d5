package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.a.q;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import b.b.a.a.a.M;
import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;
import braroza.project.hera.moonshine.launcher.fragment.cards.expanded.LauncherExpandedCard;
import braroza.project.hera.moonshine.launcher.fragment.cards.expanded.LauncherHeaderCard;

import it.gmariotti.cardslib.library.a.a_2;
import it.gmariotti.cardslib.library.a.i;
import it.gmariotti.cardslib.library.view.CardView;

/**
 * Help screen that fills fifteen expandable launcher cards, one block each in this order: action,
 * adw, apex, atom, aviate, go, inspire, kklauncher, lucid, next, ninelauncher, nova, smart, solo,
 * tsf. Each block repeats the same steps. A new launcher needs a drawable, an about string, a
 * description TextView id and a CardView id in the layout inflated by a(...).
 */
public final class HelpFragment extends q {

    /**
     * Tag of the block being built. It is read only as a constructor argument for that block's
     * header and expanded card, so it must be assigned before either is created. After d(Bundle)
     * it holds "tsf", the last block's tag.
     */
    private String currentTag;

    @Override
    public final void d() {
        super.d();
        // Logs "HelpFrag" under the "&cd" key each time d() runs. HomeFragment sends "HomeFrag"
        // the same way, so the two labels must stay distinct to tell the screens apart.
        ThemeApp.getTracker().a(M.b().a("&cd", "HelpFrag").a());

    }


    @Override
    public final View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, container only supplies layout parameters and the inflated root
        // is returned for the caller to attach. Passing true would add it to container and return
        // container instead.
        View view = inflater.inflate(R.layout.card_expanded_main, container, false);
        if (view != null) {
            view.findViewById(R.id.card_scrollview);
        }
        return view;
    }

    /**
     * Every lookup below goes through i().findViewById, not through the view returned by a(...),
     * so the card_expanded_main content must already be reachable from i() here. A missing id
     * yields null, and the next call throws NullPointerException, which also stops every later
     * block.
     */
    @Override
    public final void d(Bundle savedInstanceState) {
        super.d(savedInstanceState);

        ////////////////////////////////////// ACTION LAUNCHER ///////////////////////////
        // Create a Card
        currentTag = "action";
        a_2 action = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard header = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        header.a(true);
        action.a(header);

        //Add Thumbnail
        i thumbnail = new i(i().getApplicationContext(), (byte) 0);
        thumbnail.a(R.drawable.action_launcher);
        action.a(thumbnail);

        //Set the card inner text
        TextView innerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionaction);
        // The description goes into a separate TextView in the layout, not into the card. Its id
        // and string follow the launcherdescription<x> and about<x> pattern, for example
        // launcherdescriptionaction with aboutaction.
        innerSecondaryTextView.setText(a(R.string.aboutaction));

        //Set separate view expand

        LauncherExpandedCard expand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        // Header, thumbnail and expanded card are all attached before the card is handed to the
        // CardView below. Every block keeps that order.
        action.a(expand);

        // The cast requires this id to be a cardslib CardView in the layout. Any other widget type
        // here throws ClassCastException.
        CardView cardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_action));
        cardView.a(action);

        ////////////////////////////////////// ADW LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "adw";
        a_2 adw = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard adwheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        adwheader.a(true);
        adw.a(adwheader);

        //Add Thumbnail
        i adwthumb = new i(i().getApplicationContext(), (byte) 0);
        adwthumb.a(R.drawable.adwex);
        adw.a(adwthumb);

        //Set the card inner text
        TextView adwinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionadw);
        adwinnerSecondaryTextView.setText(a(R.string.aboutadw));

        currentTag = "adw";

        //Set separate view expand

        LauncherExpandedCard adwexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        adw.a(adwexpand);

        CardView adwcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_adw));
        adwcardView.a(adw);

        ////////////////////////////////////// APEX LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "apex";
        a_2 apex = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard apexheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        apexheader.a(true);
        apex.a(apexheader);

        //Add Thumbnail
        i apexthumb = new i(i().getApplicationContext(), (byte) 0);
        apexthumb.a(R.drawable.apex_launcher);
        apex.a(apexthumb);

        //Set the card inner text
        TextView apexinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionapex);
        apexinnerSecondaryTextView.setText(a(R.string.aboutapex));

        //Set separate view expand

        LauncherExpandedCard apexexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        apex.a(apexexpand);

        CardView apexcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_apex));
        apexcardView.a(apex);

        ////////////////////////////////////// ATOM LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "atom";
        a_2 atom = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard atomheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        atomheader.a(true);
        atom.a(atomheader);

        //Add Thumbnail
        i atomthumb = new i(i().getApplicationContext());
        // From this block on, the thumbnail uses the one-argument constructor. The first three
        // blocks pass (byte) 0.
        atomthumb.a(R.drawable.atom);
        atom.a(atomthumb);

        //Set the card inner text
        TextView atominnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionatom);
        atominnerSecondaryTextView.setText(a(R.string.aboutatom));

        //Set separate view expand

        LauncherExpandedCard atomexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        atom.a(atomexpand);

        CardView atomcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_atom));
        atomcardView.a(atom);

        ////////////////////////////////////// AVIATE LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "aviate";
        a_2 aviate = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard aviateheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        aviateheader.a(true);
        aviate.a(aviateheader);

        //Add Thumbnail
        i aviatethumb = new i(i().getApplicationContext());
        aviatethumb.a(R.drawable.aviate);
        aviate.a(aviatethumb);

        //Set the card inner text
        TextView aviateinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionaviate);
        aviateinnerSecondaryTextView.setText(a(R.string.aboutaviate));

        //Set separate view expand

        LauncherExpandedCard aviateexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        aviate.a(aviateexpand);

        CardView aviatecardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_aviate));
        aviatecardView.a(aviate);

        ////////////////////////////////////// GO LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "go";
        a_2 go = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard goheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        goheader.a(true);
        go.a(goheader);

        //Add Thumbnail
        i gothumb = new i(i().getApplicationContext());
        gothumb.a(R.drawable.go_launcher);
        go.a(gothumb);

        //Set the card inner text
        TextView goinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptiongo);
        goinnerSecondaryTextView.setText(a(R.string.aboutgo));

        //Set separate view expand
        currentTag = "go";

        LauncherExpandedCard goexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        go.a(goexpand);

        CardView gocardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_go));
        gocardView.a(go);

        ////////////////////////////////////// INSPIRE LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "inspire";
        a_2 inspire = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard inspireheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        inspireheader.a(true);
        inspire.a(inspireheader);

        //Add Thumbnail
        i inspirethumb = new i(i().getApplicationContext());
        inspirethumb.a(R.drawable.inspire);
        inspire.a(inspirethumb);

        //Set the card inner text
        TextView inspireinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptioninspire);
        inspireinnerSecondaryTextView.setText(a(R.string.aboutinspire));

        //Set separate view expand
        currentTag = "inspire";

        LauncherExpandedCard inspireexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        inspire.a(inspireexpand);

        CardView inspirecardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_inspire));
        inspirecardView.a(inspire);

        ////////////////////////////////////// KK LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "kklauncher";
        // Here the tag matches the id suffix (launcherdescriptionkklauncher,
        // header_expand_custom_area_kklauncher), but nothing requires that; see the nine block.
        a_2 kklauncher = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard kkheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        kkheader.a(true);
        kklauncher.a(kkheader);

        //Add Thumbnail
        i kkthumb = new i(i().getApplicationContext());
        kkthumb.a(R.drawable.kk_launcher);
        kklauncher.a(kkthumb);

        //Set the card inner text
        TextView kkinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionkklauncher);
        kkinnerSecondaryTextView.setText(a(R.string.aboutkklauncher));

        //Set separate view expand
        currentTag = "kklauncher";

        LauncherExpandedCard kkexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        kklauncher.a(kkexpand);

        CardView kkcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_kklauncher));
        kkcardView.a(kklauncher);

        ////////////////////////////////////// LUCID LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "lucid";
        a_2 lucid = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard lucidheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        lucidheader.a(true);
        lucid.a(lucidheader);

        //Add Thumbnail
        i lucidthumb = new i(i().getApplicationContext());
        lucidthumb.a(R.drawable.lucid_launcher);
        lucid.a(lucidthumb);

        //Set the card inner text
        TextView lucidinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionlucid);
        lucidinnerSecondaryTextView.setText(a(R.string.aboutlucid));

        //Set separate view expand

        LauncherExpandedCard lucidexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        lucid.a(lucidexpand);

        CardView lucidcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_lucid));
        lucidcardView.a(lucid);

        ////////////////////////////////////// NEXT LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "next";
        a_2 next = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard nextheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        nextheader.a(true);
        next.a(nextheader);

        //Add Thumbnail
        i nextthumb = new i(i().getApplicationContext());
        nextthumb.a(R.drawable.next_launcher);
        next.a(nextthumb);

        //Set the card inner text
        TextView nextinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionnext);
        nextinnerSecondaryTextView.setText(a(R.string.aboutnext));

        //Set separate view expand

        LauncherExpandedCard nextexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        next.a(nextexpand);

        CardView nextcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_next));
        nextcardView.a(next);

        ////////////////////////////////////// NINE LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "ninelauncher";
        // Tag and resource ids are independent. This tag is "ninelauncher" while the ids end in
        // "nine" (launcherdescriptionnine, header_expand_custom_area_nine), so renaming one never
        // renames the other.
        a_2 nine = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard nineheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        nineheader.a(true);
        nine.a(nineheader);

        //Add Thumbnail
        i ninethumb = new i(i().getApplicationContext());
        ninethumb.a(R.drawable.nine_launcher);
        nine.a(ninethumb);

        //Set the card inner text
        TextView nineinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionnine);
        nineinnerSecondaryTextView.setText(a(R.string.aboutnine));

        //Set separate view expand

        LauncherExpandedCard nineexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        nine.a(nineexpand);

        CardView ninecardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_nine));
        ninecardView.a(nine);

        ////////////////////////////////////// NOVA LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "nova";
        a_2 nova = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard novaheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        novaheader.a(true);
        nova.a(novaheader);

        //Add Thumbnail
        i novathumb = new i(i().getApplicationContext());
        novathumb.a(R.drawable.nova_launcher);
        nova.a(novathumb);

        //Set the card inner text
        TextView novainnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionnova);
        novainnerSecondaryTextView.setText(a(R.string.aboutnova));

        //Set separate view expand

        LauncherExpandedCard novaexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        nova.a(novaexpand);

        CardView novacardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_nova));
        novacardView.a(nova);

        ////////////////////////////////////// SMART LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "smart";
        a_2 smart = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard smartheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        smartheader.a(true);
        smart.a(smartheader);

        //Add Thumbnail
        i smartthumb = new i(i().getApplicationContext());
        smartthumb.a(R.drawable.smart_launcher);
        smart.a(smartthumb);

        //Set the card inner text
        TextView smartinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionsmart);
        smartinnerSecondaryTextView.setText(a(R.string.aboutsmart));

        //Set separate view expand

        LauncherExpandedCard smartexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        smart.a(smartexpand);

        CardView smartcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_smart));
        smartcardView.a(smart);

        ////////////////////////////////////// SOLO LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "solo";
        a_2 solo = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard soloheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        soloheader.a(true);
        solo.a(soloheader);

        //Add Thumbnail
        i solothumb = new i(i().getApplicationContext());
        solothumb.a(R.drawable.solo_launcher);
        solo.a(solothumb);

        //Set the card inner text
        TextView soloinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptionsolo);
        soloinnerSecondaryTextView.setText(a(R.string.aboutsolo));

        //Set separate view expand

        LauncherExpandedCard soloexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        solo.a(soloexpand);

        CardView solocardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_solo));
        solocardView.a(solo);

        ////////////////////////////////////// TSF LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "tsf";
        a_2 tsf = new a_2(i().getApplicationContext());

        //Add a Header
        LauncherHeaderCard tsfheader = new LauncherHeaderCard(i().getApplicationContext(), currentTag);
        tsfheader.a(true);
        tsf.a(tsfheader);

        //Add Thumbnail
        i tsfthumb = new i(i().getApplicationContext());
        tsfthumb.a(R.drawable.tsf_shell);
        tsf.a(tsfthumb);

        //Set the card inner text
        TextView tsfinnerSecondaryTextView = (TextView) i().findViewById(R.id.launcherdescriptiontsf);
        tsfinnerSecondaryTextView.setText(a(R.string.abouttsf));

        //Set separate view expand

        LauncherExpandedCard tsfexpand = new LauncherExpandedCard(i().getApplicationContext(), currentTag);

        tsf.a(tsfexpand);

        CardView tsfcardView = ((CardView) i().findViewById(R.id.header_expand_custom_area_tsf));
        // Last block. Nothing resets currentTag afterwards.
        tsfcardView.a(tsf);

    }
}
