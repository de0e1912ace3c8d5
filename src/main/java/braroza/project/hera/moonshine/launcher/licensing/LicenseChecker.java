package braroza.project.hera.moonshine.launcher.licensing;

import android.content.Context;
import android.util.Base64;

import com.android.vending.licensing.LicenseServer;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * Asks the licence server about this package and reports through the handler what the policy
 * decides. Every check asks the server: nothing kept from earlier checks passes on its own. A
 * LICENSED answer counts only when it is signed with the app's public key and names this check.
 */
public final class LicenseChecker implements LicenseServer.Listener {
    /** The public key cannot be decoded, so no LICENSED answer can be verified. */
    public static final int ERROR_INVALID_PUBLIC_KEY = 5;

    private final Context context;
    private final LicensePolicy policy;
    private final String publicKey;
    private final SecureRandom random = new SecureRandom();
    private LicenseResultHandler handler;
    private long nonce;

    public LicenseChecker(Context context, LicensePolicy policy, String publicKey) {
        this.context = context;
        this.policy = policy;
        this.publicKey = publicKey;
    }

    /** Starts a check; the server's answer comes back later through verifyLicense. */
    public synchronized void a(LicenseResultHandler resultHandler) {
        handler = resultHandler;
        nonce = random.nextLong();
        LicenseServer.checkLicense(nonce, context.getPackageName(), this);
    }

    /** Releases the pending check: its answer, arriving later, is dropped. */
    public synchronized void a() {
        handler = null;
    }

    /** Takes the server's answer to the pending check; with none pending it is dropped. */
    @Override
    public synchronized void verifyLicense(int responseCode, String signedData, String signature) {
        LicenseResultHandler resultHandler = handler;
        if (resultHandler == null) {
            return;
        }
        handler = null;
        if (responseCode == LicensePolicy.LICENSED) {
            PublicKey key;
            try {
                key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            } catch (GeneralSecurityException | IllegalArgumentException e) {
                resultHandler.onError(ERROR_INVALID_PUBLIC_KEY);
                return;
            }
            if (!isSigned(key, signedData, signature) || !signedData.startsWith(LicensePolicy.LICENSED + "|" + nonce + "|" + context.getPackageName() + "|")) {
                responseCode = LicensePolicy.NOT_LICENSED;
            }
        }
        policy.processServerResponse(responseCode);
        if (policy.allowAccess()) {
            resultHandler.onLicensed();
        } else {
            resultHandler.onFailure(responseCode);
        }
    }

    private static boolean isSigned(PublicKey key, String signedData, String signature) {
        if (signedData == null || signature == null) {
            return false;
        }
        try {
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes(StandardCharsets.UTF_8));
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return false;
        }
    }
}
