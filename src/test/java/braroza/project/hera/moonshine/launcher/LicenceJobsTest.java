package braroza.project.hera.moonshine.launcher;

import static braroza.project.hera.moonshine.launcher.AppRun.start;
import static braroza.project.hera.moonshine.launcher.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import braroza.project.hera.moonshine.launcher.fragment.LicenseFragment;
import braroza.project.hera.moonshine.launcher.licensing.LicenseChecker;
import braroza.project.hera.moonshine.launcher.licensing.LicensePolicy;
import braroza.project.hera.moonshine.launcher.licensing.LicenseResultHandler;
import braroza.project.hera.moonshine.launcher.licensing.Obfuscator;
import braroza.project.hera.moonshine.launcher.licensing.util.AppException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The licence check: unlicensed dialogs, the check against the refusing server, its rules. */
@RunWith(RobolectricTestRunner.class)
public class LicenceJobsTest {
    private static final String KEY = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    private static AlertDialog show(MainActivity activity, int id) {
        activity.showDialog(id);
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    private static boolean licenseCheck(Context context) {
        return context.getSharedPreferences("PREFERENCE", 0).getBoolean("license_check", false);
    }

    private static Obfuscator appObfuscator(Context context, String deviceId) {
        return new Obfuscator(new byte[20], context.getPackageName(), deviceId);
    }

    /** Records what a check reports. */
    private static final class Results implements LicenseResultHandler {
        final List<String> seen = new ArrayList<>();

        @Override public void onLicensed() { seen.add("licensed"); }

        @Override public void onError(int errorCode) { seen.add("error " + errorCode); }

        @Override public void onFailure(int errorCode) { seen.add("failure " + errorCode); }
    }

    @Test
    public void retryChecksAgainstTheServerWhichRefusesAndBuyOpensTheStorePage() {
        MainActivity activity = start();
        AlertDialog retry = show(activity, 1);
        assertEquals(activity.getString(R.string.unlicensed_dialog_retry_body), message(retry));
        assertEquals(activity.getString(R.string.retry_button), retry.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(retry, DialogInterface.BUTTON_POSITIVE);

        Fragment content = activity.getFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(content instanceof LicenseFragment);
        assertEquals("LicenseFrag", content.getTag());
        // The server's refusal brings up the buy dialog (id 0).
        AlertDialog buy = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotEquals(retry, buy);
        assertTrue(buy.isShowing());
        assertEquals(activity.getString(R.string.unlicensed_dialog_body), message(buy));
        assertEquals(activity.getString(R.string.buy_button), buy.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertFalse(activity.isFinishing());

        press(buy, DialogInterface.BUTTON_POSITIVE);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("http://market.android.com/details?id=braroza.project.hera.moonshine.launcher", market.getDataString());
        assertTrue(activity.isFinishing());
        assertFalse(licenseCheck(activity));
    }

    @Test
    public void quitAndCancelFinishFromEitherDialog() {
        MainActivity quitter = start();
        press(show(quitter, 0), DialogInterface.BUTTON_NEGATIVE);
        assertTrue(quitter.isFinishing());
        assertNull(shadowOf(quitter).getNextStartedActivity());

        MainActivity canceller = start();
        AlertDialog retry = show(canceller, 1);
        assertEquals(canceller.getString(R.string.quit_button), retry.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        retry.cancel();
        idle();
        assertTrue(canceller.isFinishing());
        assertFalse(licenseCheck(canceller));
    }

    @Test
    public void everyCheckAsksTheServerAndNoKeptOrUnverifiableAnswerLicenses() {
        Context context = RuntimeEnvironment.getApplication();
        Obfuscator obfuscator = appObfuscator(context, Settings.Secure.getString(context.getContentResolver(), "android_id"));
        // A LICENSED answer kept from before does not pass: the check still asks the server.
        new LicensePolicy(context, obfuscator).processServerResponse(LicensePolicy.LICENSED);
        LicenseChecker checker = new LicenseChecker(context, new LicensePolicy(context, obfuscator), KEY);
        Results kept = new Results();
        checker.a(kept);
        assertTrue(kept.seen.isEmpty());
        idle();
        assertEquals("[failure 561]", kept.seen.toString());

        // A LICENSED answer the app's key cannot verify is the app's own error, not a licence;
        // the server's later answer to that check is dropped.
        Results forged = new Results();
        checker.a(forged);
        checker.verifyLicense(LicensePolicy.LICENSED, "256|0|" + context.getPackageName() + "|0", null);
        idle();
        assertEquals("[error " + LicenseChecker.ERROR_INVALID_PUBLIC_KEY + "]", forged.seen.toString());

        // A released check reports nothing.
        Results released = new Results();
        checker.a(released);
        checker.a();
        idle();
        assertTrue(released.seen.isEmpty());
        assertFalse(licenseCheck(context));
    }

    @Test
    public void policyAllowsOnlyLicensedAndKeepsTheAnswerForThisDeviceOnly() {
        Context context = RuntimeEnvironment.getApplication();
        Obfuscator here = appObfuscator(context, "device-a");
        LicensePolicy policy = new LicensePolicy(context, here);
        assertFalse(policy.allowAccess());
        for (int refusal : new int[] {LicensePolicy.NOT_LICENSED, LicensePolicy.RETRY, 0}) {
            policy.processServerResponse(refusal);
            assertFalse(policy.allowAccess());
        }
        policy.processServerResponse(LicensePolicy.LICENSED);
        assertTrue(policy.allowAccess());
        // Kept obfuscated, and read back on this device only (another reads RETRY). The check
        // itself never rests on a kept answer: it always asks the server first.
        assertFalse(context.getSharedPreferences("braroza.project.hera.moonshine.launcher.licensing.LicensePolicy", 0)
                .getAll().toString().contains("256"));
        assertTrue(new LicensePolicy(context, here).allowAccess());
        assertFalse(new LicensePolicy(context, appObfuscator(context, "device-b")).allowAccess());
    }

    @Test
    public void obfuscatedValuesReadBackOnlyUnderTheSameSaltPackageDeviceAndName() throws AppException {
        Context context = RuntimeEnvironment.getApplication();
        Obfuscator here = appObfuscator(context, "device-a");
        String hidden = here.obfuscate("561", "lastResponse");
        assertNotEquals(hidden, here.obfuscate("561", "lastResponse"));
        assertEquals("561", here.unobfuscate(hidden, "lastResponse"));
        Obfuscator[] others = {appObfuscator(context, "device-b"),
                new Obfuscator(new byte[20], "other.package", "device-a"),
                new Obfuscator(new byte[] {1}, context.getPackageName(), "device-a")};
        for (Obfuscator other : others) {
            assertRejected(other, hidden, "lastResponse");
        }
        assertRejected(here, hidden, "otherName");
        assertRejected(here, "not obfuscated", "lastResponse");
        assertRejected(here, "", "lastResponse");
    }

    private static void assertRejected(Obfuscator obfuscator, String value, String name) {
        try {
            obfuscator.unobfuscate(value, name);
            fail("read back: " + value);
        } catch (AppException expected) {
            // refused
        }
    }
}
