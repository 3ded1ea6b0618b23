/*
 * Hashes a string with MD5 over its UTF-8 bytes and writes the 16-byte digest as 32 lowercase hex
 * characters. The class holds no state and can only be used through the static sign, since its
 * constructor is private.
 */
package app.di;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Signs requests: the lowercase hex MD5 of a string's UTF-8 bytes.
 */
public final class RequestSigner {
    private RequestSigner() {
    }

    public static String sign(String value) {
        try {
            // A fresh MessageDigest is made on each call, so concurrent callers share nothing.
            byte[] digest = MessageDigest.getInstance("MD5").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero of small bytes and prints negative bytes unsigned,
                // so 0x0a gives "0a" and -1 gives "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this case is wrapped in an unchecked
            // exception rather than passed to callers to handle.
            throw new IllegalStateException(e);
        }
    }
}
