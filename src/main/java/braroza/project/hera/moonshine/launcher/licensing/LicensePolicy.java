package braroza.project.hera.moonshine.launcher.licensing;

import android.content.Context;
import android.content.SharedPreferences;

import braroza.project.hera.moonshine.launcher.licensing.util.AppException;

/**
 * Decides from the server's answer whether the app may be used: only a LICENSED answer allows it.
 * The last answer is kept, obfuscated, in its own preferences file.
 */
public final class LicensePolicy {
    public static final int LICENSED = 256;
    public static final int NOT_LICENSED = 561;
    public static final int RETRY = 291;

    private static final String PREFS_FILE = "braroza.project.hera.moonshine.launcher.licensing.LicensePolicy";
    private static final String KEY_LAST_RESPONSE = "lastResponse";

    private final SharedPreferences prefs;
    private final Obfuscator obfuscator;
    private int lastResponse;

    public LicensePolicy(Context context, Obfuscator obfuscator) {
        this.prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        this.obfuscator = obfuscator;
        // A kept answer this device and package cannot read counts as RETRY.
        String kept = prefs.getString(KEY_LAST_RESPONSE, null);
        lastResponse = RETRY;
        if (kept != null) {
            try {
                lastResponse = Integer.parseInt(obfuscator.unobfuscate(kept, KEY_LAST_RESPONSE));
            } catch (AppException | NumberFormatException e) {
                lastResponse = RETRY;
            }
        }
    }

    /** Takes the server's answer as the last one and keeps it. */
    public void processServerResponse(int response) {
        lastResponse = response;
        prefs.edit().putString(KEY_LAST_RESPONSE, obfuscator.obfuscate(Integer.toString(response), KEY_LAST_RESPONSE)).commit();
    }

    public boolean allowAccess() {
        return lastResponse == LICENSED;
    }
}
