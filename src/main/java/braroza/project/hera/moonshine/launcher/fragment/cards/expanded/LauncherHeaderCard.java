/*
 * Sets the header text of an expanded card to a launcher's display string. The constructor stores
 * the name and passes the card_expanded_inner_header layout to the superclass. a(View) finds
 * header_card1 and writes the string resource whose key equals the stored name, ignoring case. It
 * accepts the same fifteen keys as LauncherExpandedCard. For any other name the header keeps its
 * layout text.
 */
package braroza.project.hera.moonshine.launcher.fragment.cards.expanded;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.R;

import it.gmariotti.cardslib.library.a.h;

public final class LauncherHeaderCard extends h {
	
	/**
	 * Compared with equalsIgnoreCase, so it must be non-null: a null name throws
	 * NullPointerException at the first comparison. It is stored untrimmed, so surrounding spaces
	 * prevent any match.
	 */
	private String launcherName;
	
	public LauncherHeaderCard(Context context, String name) {
		super(context, R.layout.card_expanded_inner_header);
        this.launcherName = name;
	}

	@Override
    public final void a(View view) {
        // A null view returns at once, before the name is read.
        if (view == null) return;

        // Null if the layout lacks header_card1. Each branch checks for that, so a missing header
        // makes the call do nothing.
        TextView header = (TextView) view.findViewById(R.id.header_card1);
        
        // The ifs are independent, but the keys differ even ignoring case, so at most one branch
        // writes the header. Branch order therefore has no effect on the result.
        if (launcherName.equalsIgnoreCase("adw")) {
      	   	if (header != null)header.setText(h().getString(R.string.launcher_adw));	  
        }
        if (launcherName.equalsIgnoreCase("apex")) {
	   	   	if (header != null)header.setText(h().getString(R.string.launcher_apex));		   	   	
         } 
        if (launcherName.equalsIgnoreCase("go")) {
	   	   	if (header != null)header.setText(h().getString(R.string.launcher_go));	   
        }
        if (launcherName.equalsIgnoreCase("nova")) {	 	   	
		   	if (header != null)header.setText(h().getString(R.string.launcher_nova));
        }
        if (launcherName.equalsIgnoreCase("action")) {  	  
	 	   	if (header != null)header.setText(h().getString(R.string.launcher_action));
        } 
        if (launcherName.equalsIgnoreCase("tsf")) {		   	 	 
        	 if (header != null)header.setText(h().getString(R.string.launcher_tsf));
        } 
        if (launcherName.equalsIgnoreCase("next")) {	   	
			 if (header != null)header.setText(h().getString(R.string.launcher_next));
        }
        if (launcherName.equalsIgnoreCase("smart")) {		   	
			 if (header != null)header.setText(h().getString(R.string.launcher_smart));		 	 	   	
        }
        if (launcherName.equalsIgnoreCase("atom")) {		   	
			 if (header != null)header.setText(h().getString(R.string.launcher_atom));		 	 	   	
        }
        if (launcherName.equalsIgnoreCase("aviate")) {		   	
			 if (header != null)header.setText(h().getString(R.string.launcher_aviate));		 	 	   	
        }
        if (launcherName.equalsIgnoreCase("solo")) {		   	
			 if (header != null)header.setText(h().getString(R.string.launcher_solo));
			 
        }
        if (launcherName.equalsIgnoreCase("inspire")) {
		   	if (header != null)header.setText(h().getString(R.string.launcher_inspire));
        }
        if (launcherName.equalsIgnoreCase("kklauncher")) {
		   	if (header != null)header.setText(h().getString(R.string.launcher_kklauncher));	
        }
        // The resource for this key is launcher_nine, not a name built from the full key.
        if (launcherName.equalsIgnoreCase("ninelauncher")) {  
		   	if (header != null)header.setText(h().getString(R.string.launcher_nine));
        }
        if (launcherName.equalsIgnoreCase("lucid")) {		
		   	if (header != null)header.setText(h().getString(R.string.launcher_lucid));        	
        }
    }

}
