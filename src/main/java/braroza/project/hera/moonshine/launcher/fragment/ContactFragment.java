package braroza.project.hera.moonshine.launcher.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

/**
 * The contact screen, with a message field sent by email and four buttons that open link addresses
 * kept in string resources.
 */
public final class ContactFragment extends android.support.v4.app.Fragment {
    private Button sendButton;
    private ImageButton socialButton;

    @Override
    public final void onStart() {
        super.onStart();
        // report the screen view
        ThemeApp.getTracker().a(b.b.a.a.a.M.b().a("&cd", "ContactFrag").a());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_contact, container, false);
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        //get input field to do stuff on it later on
        EditText editText = (EditText) this.getView().findViewById(R.id.editText);

        //assign send button to send queries
        sendButton = (Button) this.getActivity().findViewById(R.id.button);
        // The EditText is captured once here. The listener reads the field and clears it on every
        // tap.
        sendButton.setOnClickListener(new SendEmailListener(this, editText));//open chooser dialog and send email

        //assign website button to open added website
        socialButton = (ImageButton) this.getActivity().findViewById(R.id.website);
        socialButton.setOnClickListener(new ContactWebsiteListener(this));//open the website url

        //assign gplus button to open the gplus page
        socialButton = (ImageButton) this.getActivity().findViewById(R.id.gplus);
        // socialButton is reassigned for each button, so the field ends up holding only the blog
        // button. Each listener stays attached to its own view.
        socialButton.setOnClickListener(new ContactGplusListener(this));//open the gplus url

        //assign twitter button to open the twitter page
        socialButton = (ImageButton) this.getActivity().findViewById(R.id.twitter);
        socialButton.setOnClickListener(new ContactTwitterListener(this));//open the twitter url

        // Every id here must exist in the layout. Otherwise the lookup returns null and the next
        // call throws.
        socialButton = (ImageButton) this.getActivity().findViewById(R.id.blog);
        socialButton.setOnClickListener(new ContactBlogListener(this));//open the blog url
    }
}
