/*
 * Writes one launcher's setup instructions into the ten text views of an expanded card area. The
 * constructor stores the launcher name and passes the card_expanded_expanded_area layout to the
 * superclass. a(View) then looks up expand_text1 to expand_text10 and runs the branch whose key
 * equals that name, ignoring case. Every branch puts the same strings in views 1, 2, 4, 5, 6 and 8
 * and a launcher-specific icon string in view 9. Views 3 and 7 take either a launcher-specific
 * string or use_change_na, and view 10 either gets a note or is made INVISIBLE.
 */
package braroza.project.hera.moonshine.launcher.fragment.cards.expanded;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

import it.gmariotti.cardslib.library.a.g;

public final class LauncherExpandedCard extends g {

	/**
	 * Compared with equalsIgnoreCase against fifteen keys, so it must be non-null: a null name
	 * throws NullPointerException at the first comparison. A name matching no key leaves every
	 * text view as the layout set it.
	 */
	private String launcherName;
	
	public LauncherExpandedCard(Context context, String name) {
		// The name is stored exactly as given, without trimming, so a name with surrounding spaces
		// matches no key and fills nothing.
		super(context, R.layout.card_expanded_expanded_area);
        this.launcherName = name;
	}

    @Override
    public final void a(View expandedArea) {
        // With no view there is nothing to fill, so the method returns before reading
        // launcherName.
        if (expandedArea == null) return;  
        
        // findViewById returns null when the layout lacks an id, which is why each write below has
        // its own null check. A missing view skips only its own line, and the others are still
        // filled.
        TextView expandText1 = (TextView) expandedArea.findViewById(R.id.expand_text1);
        TextView expandText2 = (TextView) expandedArea.findViewById(R.id.expand_text2);
        TextView expandText3 = (TextView) expandedArea.findViewById(R.id.expand_text3);
        TextView expandText4 = (TextView) expandedArea.findViewById(R.id.expand_text4);
        TextView expandText5 = (TextView) expandedArea.findViewById(R.id.expand_text5);
        TextView expandText6 = (TextView) expandedArea.findViewById(R.id.expand_text6);
        TextView expandText7 = (TextView) expandedArea.findViewById(R.id.expand_text7);
        TextView expandText8 = (TextView) expandedArea.findViewById(R.id.expand_text8);
        TextView expandText9 = (TextView) expandedArea.findViewById(R.id.expand_text9);
        TextView expandText10 = (TextView) expandedArea.findViewById(R.id.expand_text10);
        
        // Launcher-specific strings go into all three varying slots, views 3, 7 and 9. This is one
        // of four branches that write a note into view 10 instead of hiding it. The ifs are
        // independent, but the fifteen keys differ even ignoring case, so at most one branch runs
        // per call.
        if (launcherName.equalsIgnoreCase("adw")) {   
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));	
        	if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));
        	if (expandText3 != null)expandText3.setText(h().getString(R.string.useadw_dock));	
        	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
        	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
        	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
        	if (expandText7 != null)expandText7.setText(h().getString(R.string.useadw_folder));	
        	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
        	if (expandText9 != null)expandText9.setText(h().getString(R.string.useadw_icons));
        	if (expandText10 != null)expandText10.setText(h().getString(R.string.useadw_icons_note));
        }  
        // Specific dock, folder and icon steps. View 10 is made INVISIBLE rather than GONE, so it
        // still takes its space in the layout below view 9.
        if (launcherName.equalsIgnoreCase("apex")) {
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));	
        	if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));
        	if (expandText3 != null)expandText3.setText(h().getString(R.string.useapex_dock));	
        	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
        	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
        	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));
        	if (expandText7 != null)expandText7.setText(h().getString(R.string.useapex_folder));	
        	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
        	if (expandText9 != null)expandText9.setText(h().getString(R.string.useapex_icons));
        	if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);
        }  
        // Specific dock and icon steps. View 7 gets use_change_na instead of a folder step, and
        // view 10 is hidden.
        if (launcherName.equalsIgnoreCase("go")) {
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
        	if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
        	if (expandText3 != null)expandText3.setText(h().getString(R.string.usego_dock));	
        	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
        	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));	
        	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
        	if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
        	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));	
        	if (expandText9 != null)expandText9.setText(h().getString(R.string.usego_icons));	
        	if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);
        }
        // The same three specific steps as the two branches above. Like the one just above, it
        // hides view 10 instead of writing a note.
        if (launcherName.equalsIgnoreCase("nova")) {
	        if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
	        if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));
	    	if (expandText3 != null)expandText3.setText(h().getString(R.string.usenova_dock));	
	    	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
	    	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));	
	    	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
	    	if (expandText7 != null)expandText7.setText(h().getString(R.string.usenova_folder));	
	    	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));	
	    	if (expandText9 != null)expandText9.setText(h().getString(R.string.usenova_icons));
	    	if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE); 
        }
        // Only the icon step is launcher-specific: views 3 and 7 both get use_change_na. View 10
        // gets a note string, so it stays visible.
        if (launcherName.equalsIgnoreCase("action")) {
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));	
        	if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
        	if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
	    	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
	    	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
	    	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
	    	if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
	    	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));	
	    	if (expandText9 != null)expandText9.setText(h().getString(R.string.useaction_icons));	
	    	if (expandText10 != null)expandText10.setText(h().getString(R.string.useaction_icons_note));	
        } 
        // Specific folder and icon steps, with use_change_na in view 3 instead of a dock step.
        // View 10 is hidden.
        if (launcherName.equalsIgnoreCase("tsf")) {
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));	
        	if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
        	if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
	    	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
	    	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
	    	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
	    	if (expandText7 != null)expandText7.setText(h().getString(R.string.usetsf_folder));	
	    	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
	    	if (expandText9 != null)expandText9.setText(h().getString(R.string.usetsf_icons));	
	    	if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        } 
        // Same shape as the branch two above: only view 9 is specific, and view 10 carries a note.
        if (launcherName.equalsIgnoreCase("next")) {
	        if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
	        if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
	    	if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
	    	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
	    	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
	    	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
	    	if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
	    	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));	
	    	if (expandText9 != null)expandText9.setText(h().getString(R.string.usenext_icons));	
	    	if (expandText10 != null)expandText10.setText(h().getString(R.string.usenext_icons_note));	
        }
        // Icon step only, with use_change_na in views 3 and 7 and view 10 hidden. The next three
        // branches repeat this shape with their own icon string.
        if (launcherName.equalsIgnoreCase("smart")) {
	 	   	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
		    if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
			if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
			if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
			if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
			if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
			if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
			if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
			if (expandText9 != null)expandText9.setText(h().getString(R.string.usesmart_icons));	
			if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        }	 	   	
        // Differs from the branch above only in the icon string written to view 9.
        if (launcherName.equalsIgnoreCase("atom")) {
	 	   	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
		    if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
			if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
			if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
			if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
			if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
			if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
			if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
			if (expandText9 != null)expandText9.setText(h().getString(R.string.useatom_icons));	
			if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        }
        // Differs from the branch above only in the icon string written to view 9.
        if (launcherName.equalsIgnoreCase("solo")) {
	 	   	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
		    if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
			if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
			if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
			if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
			if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
			if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
			if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
			if (expandText9 != null)expandText9.setText(h().getString(R.string.usesolo_icons));	
			if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        }	 	
        // Differs from the branch above only in the icon string written to view 9. View 10 is
        // hidden here as well.
        if (launcherName.equalsIgnoreCase("aviate")) {
 	   	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
	    if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
		if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
		if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
		if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
		if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
		if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
		if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
		if (expandText9 != null)expandText9.setText(h().getString(R.string.useaviate_icons));	
		if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        }
        // After the first four branches, this is the only one with a launcher-specific dock string
        // in view 3. It also has a specific folder step and writes a note into view 10, the same
        // shape as the first branch.
        if (launcherName.equalsIgnoreCase("inspire")) {
			 	   	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
				    if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
					if (expandText3 != null)expandText3.setText(h().getString(R.string.useinspire_dock));
					if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
					if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));
					if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
					if (expandText7 != null)expandText7.setText(h().getString(R.string.useinspire_folder));	
					if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));
					if (expandText9 != null)expandText9.setText(h().getString(R.string.useinspire_icons));
					if (expandText10 != null)expandText10.setText(h().getString(R.string.useinspire_icons_note));	
        }
        // Icon step only, with view 10 hidden. equalsIgnoreCase needs the whole key, suffix
        // included, so a shorter form of the name matches nothing.
        if (launcherName.equalsIgnoreCase("kklauncher")) {	
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
        	if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
    		if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
    		if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
    		if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));	
    		if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
    		if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
    		if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));	
    		if (expandText9 != null)expandText9.setText(h().getString(R.string.usekklauncher_icons));	
    		if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        }
        // Same shape as the branch above. The icon resource is usenine_icons, a name not built
        // from the full key, so searching resources by the key alone will not find it.
        if (launcherName.equalsIgnoreCase("ninelauncher")) {
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
            if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
        	if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
        	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
        	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));	
        	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
        	if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
        	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));	
        	if (expandText9 != null)expandText9.setText(h().getString(R.string.usenine_icons));	
        	if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        }
        // Last branch, with the same shape as the two above. A name that reaches the end of the
        // method unmatched leaves every view unchanged.
        if (launcherName.equalsIgnoreCase("lucid")) {
        	if (expandText1 != null)expandText1.setText(h().getString(R.string.use));
            if (expandText2 != null)expandText2.setText(h().getString(R.string.use_change_dock));	
        	if (expandText3 != null)expandText3.setText(h().getString(R.string.use_change_na));	
        	if (expandText4 != null)expandText4.setText(h().getString(R.string.use_change_wallpaper));	
        	if (expandText5 != null)expandText5.setText(h().getString(R.string.use_change_wallpaper2));	
        	if (expandText6 != null)expandText6.setText(h().getString(R.string.use_change_folder));	
        	if (expandText7 != null)expandText7.setText(h().getString(R.string.use_change_na));	
        	if (expandText8 != null)expandText8.setText(h().getString(R.string.use_change_icons));	
        	if (expandText9 != null)expandText9.setText(h().getString(R.string.uselucid_icons));	
        	if (expandText10 != null)expandText10.setVisibility(View.INVISIBLE);	
        }
    }

}
