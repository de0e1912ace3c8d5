package braroza.project.hera.moonshine.launcher.licensing;

import android.util.Base64;

import braroza.project.hera.moonshine.launcher.licensing.util.AppException;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Hides what LicensePolicy keeps. The AES key comes from the salt, the package name and the
 * device id, so a value copied from another app or device does not read back. Each value is
 * stored with the name it is kept under, so it cannot be moved to another name either.
 */
public final class Obfuscator {
    private static final String CIPHER = "AES/CBC/PKCS5Padding";
    private static final int IV_LENGTH = 16;

    private final SecretKeySpec key;
    private final SecureRandom random = new SecureRandom();

    public Obfuscator(byte[] salt, String packageName, String deviceId) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(salt);
            digest.update((packageName + "\n" + deviceId).getBytes(StandardCharsets.UTF_8));
            key = new SecretKeySpec(Arrays.copyOf(digest.digest(), 16), "AES");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    public String obfuscate(String original, String name) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            random.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(iv));
            byte[] sealed = cipher.doFinal((name + "\n" + original).getBytes(StandardCharsets.UTF_8));
            byte[] out = Arrays.copyOf(iv, IV_LENGTH + sealed.length);
            System.arraycopy(sealed, 0, out, IV_LENGTH, sealed.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Throws AppException when the value was not made by this obfuscator under this name. */
    public String unobfuscate(String obfuscated, String name) throws AppException {
        try {
            byte[] in = Base64.decode(obfuscated, Base64.NO_WRAP);
            if (in.length <= IV_LENGTH) {
                throw new AppException("Too short: " + obfuscated);
            }
            Cipher cipher = Cipher.getInstance(CIPHER);
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(in, 0, IV_LENGTH));
            String plain = new String(cipher.doFinal(in, IV_LENGTH, in.length - IV_LENGTH), StandardCharsets.UTF_8);
            String prefix = name + "\n";
            if (!plain.startsWith(prefix)) {
                throw new AppException("Not kept under " + name);
            }
            return plain.substring(prefix.length());
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new AppException(e.getMessage());
        }
    }
}
