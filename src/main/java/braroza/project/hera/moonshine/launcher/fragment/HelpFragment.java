package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
 * description TextView id and a CardView id in the layout inflated by onCreateView.
 */
public final class HelpFragment extends Fragment {

    /**
     * Tag of the block being built. It is read only as a constructor argument for that block's
     * header and expanded card, so it must be assigned before either is created. After onActivityCreated
     * it holds "tsf", the last block's tag.
     */
    private String currentTag;

    @Override
    public final void onStart() {
        super.onStart();
        // Logs "HelpFrag" under the "&cd" key each time onStart runs. HomeFragment sends "HomeFrag"
        // the same way, so the two labels must stay distinct to tell the screens apart.
        ThemeApp.getTracker().a(M.b().a("&cd", "HelpFrag").a());

    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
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
     * Every lookup below goes through getActivity().findViewById, not through the view returned by onCreateView,
     * so the card_expanded_main content must already be reachable from getActivity() here. A missing id
     * yields null, and the next call throws NullPointerException, which also stops every later
     * block.
     */
    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        ////////////////////////////////////// ACTION LAUNCHER ///////////////////////////
        // Create a Card
        currentTag = "action";
        a_2 action = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard header = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        header.a(true);
        action.a(header);

        //Add Thumbnail
        i thumbnail = new i(getActivity().getApplicationContext(), (byte) 0);
        thumbnail.a(R.drawable.action_launcher);
        action.a(thumbnail);

        //Set the card inner text
        TextView innerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionaction);
        // The description goes into a separate TextView in the layout, not into the card. Its id
        // and string follow the launcherdescription<x> and about<x> pattern, for example
        // launcherdescriptionaction with aboutaction.
        innerSecondaryTextView.setText(getString(R.string.aboutaction));

        //Set separate view expand

        LauncherExpandedCard expand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        // Header, thumbnail and expanded card are all attached before the card is handed to the
        // CardView below. Every block keeps that order.
        action.a(expand);

        // The cast requires this id to be a cardslib CardView in the layout. Any other widget type
        // here throws ClassCastException.
        CardView cardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_action));
        cardView.a(action);

        ////////////////////////////////////// ADW LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "adw";
        a_2 adw = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard adwheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        adwheader.a(true);
        adw.a(adwheader);

        //Add Thumbnail
        i adwthumb = new i(getActivity().getApplicationContext(), (byte) 0);
        adwthumb.a(R.drawable.adwex);
        adw.a(adwthumb);

        //Set the card inner text
        TextView adwinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionadw);
        adwinnerSecondaryTextView.setText(getString(R.string.aboutadw));

        currentTag = "adw";

        //Set separate view expand

        LauncherExpandedCard adwexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        adw.a(adwexpand);

        CardView adwcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_adw));
        adwcardView.a(adw);

        ////////////////////////////////////// APEX LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "apex";
        a_2 apex = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard apexheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        apexheader.a(true);
        apex.a(apexheader);

        //Add Thumbnail
        i apexthumb = new i(getActivity().getApplicationContext(), (byte) 0);
        apexthumb.a(R.drawable.apex_launcher);
        apex.a(apexthumb);

        //Set the card inner text
        TextView apexinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionapex);
        apexinnerSecondaryTextView.setText(getString(R.string.aboutapex));

        //Set separate view expand

        LauncherExpandedCard apexexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        apex.a(apexexpand);

        CardView apexcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_apex));
        apexcardView.a(apex);

        ////////////////////////////////////// ATOM LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "atom";
        a_2 atom = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard atomheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        atomheader.a(true);
        atom.a(atomheader);

        //Add Thumbnail
        i atomthumb = new i(getActivity().getApplicationContext());
        // From this block on, the thumbnail uses the one-argument constructor. The first three
        // blocks pass (byte) 0.
        atomthumb.a(R.drawable.atom);
        atom.a(atomthumb);

        //Set the card inner text
        TextView atominnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionatom);
        atominnerSecondaryTextView.setText(getString(R.string.aboutatom));

        //Set separate view expand

        LauncherExpandedCard atomexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        atom.a(atomexpand);

        CardView atomcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_atom));
        atomcardView.a(atom);

        ////////////////////////////////////// AVIATE LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "aviate";
        a_2 aviate = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard aviateheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        aviateheader.a(true);
        aviate.a(aviateheader);

        //Add Thumbnail
        i aviatethumb = new i(getActivity().getApplicationContext());
        aviatethumb.a(R.drawable.aviate);
        aviate.a(aviatethumb);

        //Set the card inner text
        TextView aviateinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionaviate);
        aviateinnerSecondaryTextView.setText(getString(R.string.aboutaviate));

        //Set separate view expand

        LauncherExpandedCard aviateexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        aviate.a(aviateexpand);

        CardView aviatecardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_aviate));
        aviatecardView.a(aviate);

        ////////////////////////////////////// GO LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "go";
        a_2 go = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard goheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        goheader.a(true);
        go.a(goheader);

        //Add Thumbnail
        i gothumb = new i(getActivity().getApplicationContext());
        gothumb.a(R.drawable.go_launcher);
        go.a(gothumb);

        //Set the card inner text
        TextView goinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptiongo);
        goinnerSecondaryTextView.setText(getString(R.string.aboutgo));

        //Set separate view expand
        currentTag = "go";

        LauncherExpandedCard goexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        go.a(goexpand);

        CardView gocardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_go));
        gocardView.a(go);

        ////////////////////////////////////// INSPIRE LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "inspire";
        a_2 inspire = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard inspireheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        inspireheader.a(true);
        inspire.a(inspireheader);

        //Add Thumbnail
        i inspirethumb = new i(getActivity().getApplicationContext());
        inspirethumb.a(R.drawable.inspire);
        inspire.a(inspirethumb);

        //Set the card inner text
        TextView inspireinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptioninspire);
        inspireinnerSecondaryTextView.setText(getString(R.string.aboutinspire));

        //Set separate view expand
        currentTag = "inspire";

        LauncherExpandedCard inspireexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        inspire.a(inspireexpand);

        CardView inspirecardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_inspire));
        inspirecardView.a(inspire);

        ////////////////////////////////////// KK LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "kklauncher";
        // Here the tag matches the id suffix (launcherdescriptionkklauncher,
        // header_expand_custom_area_kklauncher), but nothing requires that; see the nine block.
        a_2 kklauncher = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard kkheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        kkheader.a(true);
        kklauncher.a(kkheader);

        //Add Thumbnail
        i kkthumb = new i(getActivity().getApplicationContext());
        kkthumb.a(R.drawable.kk_launcher);
        kklauncher.a(kkthumb);

        //Set the card inner text
        TextView kkinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionkklauncher);
        kkinnerSecondaryTextView.setText(getString(R.string.aboutkklauncher));

        //Set separate view expand
        currentTag = "kklauncher";

        LauncherExpandedCard kkexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        kklauncher.a(kkexpand);

        CardView kkcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_kklauncher));
        kkcardView.a(kklauncher);

        ////////////////////////////////////// LUCID LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "lucid";
        a_2 lucid = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard lucidheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        lucidheader.a(true);
        lucid.a(lucidheader);

        //Add Thumbnail
        i lucidthumb = new i(getActivity().getApplicationContext());
        lucidthumb.a(R.drawable.lucid_launcher);
        lucid.a(lucidthumb);

        //Set the card inner text
        TextView lucidinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionlucid);
        lucidinnerSecondaryTextView.setText(getString(R.string.aboutlucid));

        //Set separate view expand

        LauncherExpandedCard lucidexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        lucid.a(lucidexpand);

        CardView lucidcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_lucid));
        lucidcardView.a(lucid);

        ////////////////////////////////////// NEXT LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "next";
        a_2 next = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard nextheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        nextheader.a(true);
        next.a(nextheader);

        //Add Thumbnail
        i nextthumb = new i(getActivity().getApplicationContext());
        nextthumb.a(R.drawable.next_launcher);
        next.a(nextthumb);

        //Set the card inner text
        TextView nextinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionnext);
        nextinnerSecondaryTextView.setText(getString(R.string.aboutnext));

        //Set separate view expand

        LauncherExpandedCard nextexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        next.a(nextexpand);

        CardView nextcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_next));
        nextcardView.a(next);

        ////////////////////////////////////// NINE LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "ninelauncher";
        // Tag and resource ids are independent. This tag is "ninelauncher" while the ids end in
        // "nine" (launcherdescriptionnine, header_expand_custom_area_nine), so renaming one never
        // renames the other.
        a_2 nine = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard nineheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        nineheader.a(true);
        nine.a(nineheader);

        //Add Thumbnail
        i ninethumb = new i(getActivity().getApplicationContext());
        ninethumb.a(R.drawable.nine_launcher);
        nine.a(ninethumb);

        //Set the card inner text
        TextView nineinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionnine);
        nineinnerSecondaryTextView.setText(getString(R.string.aboutnine));

        //Set separate view expand

        LauncherExpandedCard nineexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        nine.a(nineexpand);

        CardView ninecardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_nine));
        ninecardView.a(nine);

        ////////////////////////////////////// NOVA LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "nova";
        a_2 nova = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard novaheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        novaheader.a(true);
        nova.a(novaheader);

        //Add Thumbnail
        i novathumb = new i(getActivity().getApplicationContext());
        novathumb.a(R.drawable.nova_launcher);
        nova.a(novathumb);

        //Set the card inner text
        TextView novainnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionnova);
        novainnerSecondaryTextView.setText(getString(R.string.aboutnova));

        //Set separate view expand

        LauncherExpandedCard novaexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        nova.a(novaexpand);

        CardView novacardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_nova));
        novacardView.a(nova);

        ////////////////////////////////////// SMART LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "smart";
        a_2 smart = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard smartheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        smartheader.a(true);
        smart.a(smartheader);

        //Add Thumbnail
        i smartthumb = new i(getActivity().getApplicationContext());
        smartthumb.a(R.drawable.smart_launcher);
        smart.a(smartthumb);

        //Set the card inner text
        TextView smartinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionsmart);
        smartinnerSecondaryTextView.setText(getString(R.string.aboutsmart));

        //Set separate view expand

        LauncherExpandedCard smartexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        smart.a(smartexpand);

        CardView smartcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_smart));
        smartcardView.a(smart);

        ////////////////////////////////////// SOLO LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "solo";
        a_2 solo = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard soloheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        soloheader.a(true);
        solo.a(soloheader);

        //Add Thumbnail
        i solothumb = new i(getActivity().getApplicationContext());
        solothumb.a(R.drawable.solo_launcher);
        solo.a(solothumb);

        //Set the card inner text
        TextView soloinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptionsolo);
        soloinnerSecondaryTextView.setText(getString(R.string.aboutsolo));

        //Set separate view expand

        LauncherExpandedCard soloexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        solo.a(soloexpand);

        CardView solocardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_solo));
        solocardView.a(solo);

        ////////////////////////////////////// TSF LAUNCHER ///////////////////////////
        // Create a Card

        currentTag = "tsf";
        a_2 tsf = new a_2(getActivity().getApplicationContext());

        //Add a Header
        LauncherHeaderCard tsfheader = new LauncherHeaderCard(getActivity().getApplicationContext(), currentTag);
        tsfheader.a(true);
        tsf.a(tsfheader);

        //Add Thumbnail
        i tsfthumb = new i(getActivity().getApplicationContext());
        tsfthumb.a(R.drawable.tsf_shell);
        tsf.a(tsfthumb);

        //Set the card inner text
        TextView tsfinnerSecondaryTextView = (TextView) getActivity().findViewById(R.id.launcherdescriptiontsf);
        tsfinnerSecondaryTextView.setText(getString(R.string.abouttsf));

        //Set separate view expand

        LauncherExpandedCard tsfexpand = new LauncherExpandedCard(getActivity().getApplicationContext(), currentTag);

        tsf.a(tsfexpand);

        CardView tsfcardView = ((CardView) getActivity().findViewById(R.id.header_expand_custom_area_tsf));
        // Last block. Nothing resets currentTag afterwards.
        tsfcardView.a(tsf);

    }
}
