/*
 * Runs MainActivity's licence check as a fresh start does and checks the unlicensed dialog it ends
 * in, then drives LicensePolicy and LicenseChecker directly. startUnlicensed builds the activity
 * and idles. refusal asserts the LicenseFrag screen and a showing dialog whose title, body and
 * button texts match string resources. licenseCheck reads the license_check flag from the
 * PREFERENCE preferences, false when absent, and the tests expect it still false after a refusal
 * or a failed verify.
 */
package braroza.project.hera.moonshine.launcher;

import static braroza.project.hera.moonshine.launcher.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.licensing.LicenseChecker;
import braroza.project.hera.moonshine.launcher.licensing.LicensePolicy;
import braroza.project.hera.moonshine.launcher.licensing.LicenseResultHandler;
import braroza.project.hera.moonshine.launcher.licensing.Obfuscator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The licence check a fresh start runs against the refusing server, and the unlicensed dialog's buttons. */
@RunWith(RobolectricTestRunner.class)
public class LicenceJobsTest {

    /** Starts the app as a user does: nothing is written, so the licence check runs. */
    private static MainActivity startUnlicensed(Intent intent) {
        // setup takes the activity through create, start and resume; idle then lets the check's
        // answer bring up the dialog.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return activity;
    }

    /** The licence screen is shown and the server's refusal has brought up the buy dialog. */
    private static AlertDialog refusal(MainActivity activity) {
        assertEquals("LicenseFrag", activity.getSupportFragmentManager().findFragmentById(R.id.content_frame).getTag());
        // getLatestDialog is the newest dialog shown in this run, so the refusal must be the last
        // one opened.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.unlicensed_dialog_title), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.unlicensed_dialog_body),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals(activity.getString(R.string.buy_button), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals(activity.getString(R.string.quit_button), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // The dialog alone does not end the activity; its buttons or a cancel do, as the tests
        // below check.
        assertFalse(activity.isFinishing());
        return dialog;
    }

    private static boolean licenseCheck(Context context) {
        // Mode 0 is MODE_PRIVATE; a missing key reads as false.
        return context.getSharedPreferences("PREFERENCE", 0).getBoolean("license_check", false);
    }

    @Test
    public void freshStartChecksTheLicenceTheServerRefusesAndBuyOpensTheStorePage() {
        MainActivity activity = startUnlicensed(null);
        // Buy opens the store page for the app's own package and finishes the activity.
        refusal(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("http://market.android.com/details?id=braroza.project.hera.moonshine.launcher", market.getDataString());
        assertTrue(activity.isFinishing());
        assertFalse(licenseCheck(activity));
    }

    @Test
    public void quitAndCancelFinishAndALaunchersPickRequestWaitsBehindTheCheck() {
        // Started with a PICK action; quitting must finish without any activity having been
        // started for that request.
        MainActivity quitter = startUnlicensed(new Intent(Intent.ACTION_PICK));
        AlertDialog dialog = refusal(quitter);
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(quitter.isFinishing());
        assertNull(shadowOf(quitter).getNextStartedActivity());

        MainActivity canceller = startUnlicensed(null);
        // Cancelling the dialog, as back would, finishes the same way Quit does.
        refusal(canceller).cancel();
        idle();
        assertTrue(canceller.isFinishing());
        assertFalse(licenseCheck(canceller));
    }

    @Test
    public void aKeptOrForgedLicensedAnswerNeverLetsTheAppIn() {
        Context context = RuntimeEnvironment.getApplication();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        Obfuscator obfuscator = new Obfuscator(new byte[20], context.getPackageName(), deviceId);
        // A LICENSED answer kept from before does not pass: the start still asks the server.
        new LicensePolicy(context, obfuscator).processServerResponse(LicensePolicy.LICENSED);
        refusal(startUnlicensed(null));

        // A LICENSED answer the app's key cannot verify is the app's own error, not a licence;
        // the server's later answer to that check is dropped.
        final List<String> seen = new ArrayList<>();
        LicenseChecker checker = new LicenseChecker(context, new LicensePolicy(context, obfuscator), "YOUR_BASE64_ENCODED_PUBLIC_KEY");
        // The handler adds one entry per callback, a word plus the code, so the check below shows
        // which callbacks ran and how many times.
        checker.a(new LicenseResultHandler() {
            @Override public void onLicensed() { seen.add("licensed"); }

            @Override public void onError(int errorCode) { seen.add("error " + errorCode); }

            @Override public void onFailure(int errorCode) { seen.add("failure " + errorCode); }
        });
        // A LICENSED code with this data string and a null signature. The checker is expected to
        // report only an error with ERROR_INVALID_PUBLIC_KEY, which seen prints as "[error N]".
        checker.verifyLicense(LicensePolicy.LICENSED, "256|0|" + context.getPackageName() + "|0", null);
        idle();
        assertEquals("[error " + LicenseChecker.ERROR_INVALID_PUBLIC_KEY + "]", seen.toString());
        // After the failed verify, the flag read from the application context is still false.
        assertFalse(licenseCheck(context));
    }
}
