/*
 * Sends the text typed on the contact screen as a plain-text mail: onClick reads the field, builds
 * an ACTION_SEND intent addressed to the app_email resource, opens a chooser and then empties the
 * field.
 */
package braroza.project.hera.moonshine.launcher.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import braroza.project.hera.moonshine.launcher.R;
import braroza.project.hera.moonshine.launcher.ThemeApp;

final class SendEmailListener implements View.OnClickListener {
    private ContactFragment contactFragment;
    /**
     * The field belongs to the fragment's view and is read and cleared on each click.
     */
    private EditText emailInput;

    SendEmailListener(ContactFragment contact, EditText input) {
        this.contactFragment = contact;
        this.emailInput = input;
    }

    @Override
    public final void onClick(View view) {
        // The event is reported before the message is read, even when the field is empty.
        ThemeApp.getTracker().a(b.b.a.a.a.M.a("ui_action", "button_press", "contact_email", null).a());

        // send mail for suggestions and comments
        String suggestions = this.emailInput.getText().toString();//get messages text

        //then proceed to send intent
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("text/plain");
        // EXTRA_EMAIL takes a String array, so the single address from app_email is wrapped in a
        // one-element array.
        emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contactFragment.getActivity().getResources().getString(R.string.app_email)});
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Theme Support for " + contactFragment.getActivity().getResources().getString(R.string.app_name));
        emailIntent.putExtra(Intent.EXTRA_TEXT, suggestions);
        // A chooser is used so the user picks the mail app; startActivity returns at once without
        // waiting for the mail to be sent.
        contactFragment.getActivity().startActivity(Intent.createChooser(emailIntent, "Send eMail.."));

        // Runs right after the chooser opens, so the typed text is cleared whether or not the user
        // goes on to send it.
        this.emailInput.setText("");
    }
}
