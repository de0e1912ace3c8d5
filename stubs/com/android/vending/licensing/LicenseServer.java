// Stand-in for the store's licence server, which is not here: no network, no signing key. It
// answers every check NOT_LICENSED, names the request it refuses in the answer's data and signs
// nothing. No setting, date or start changes its answer. Like a server, it answers later: the
// answer is posted to the main looper.
package com.android.vending.licensing;

import android.os.Handler;
import android.os.Looper;

public final class LicenseServer {
    /** The answer for a package the user holds no licence for (LicensePolicy.NOT_LICENSED). */
    public static final int NOT_LICENSED = 561;

    /** Receives the server's answer: its code, the data it covers and that data's signature. */
    public interface Listener {
        void verifyLicense(int responseCode, String signedData, String signature);
    }

    private LicenseServer() {
    }

    /** Asks whether packageName is licensed; the answer carries the request's nonce. */
    public static void checkLicense(long nonce, String packageName, final Listener listener) {
        final String signedData = NOT_LICENSED + "|" + nonce + "|" + packageName + "|" + System.currentTimeMillis();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.verifyLicense(NOT_LICENSED, signedData, null);
            }
        });
    }
}
