package com.dravidex.cliped.basic.utils;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Opens the user payload the server seals with its RSA private key: the Base64 text is the
 * concatenation of "RSA/ECB/PKCS1Padding" blocks (one per key length), each decrypted with the
 * public key below; the joined plaintext is UTF-8 JSON.
 */
public class SignUtil {

    public static final String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCp2kL4ShfsknSbM5hrth83KhtekWxx4iFjL7BR+my5rt3zZlheE1jeXXhR/pgwwd/ijUuEz+0RWdjQg23nD23wngBBWuG1zCyKSgH7x8SMgQt3FQBKM7Daz3Id4MCefzoXxZYE+C8/U5BY1nNsizg4oTASJWeDPDk+kEtQqi7lQwIDAQAB";

    /**
     * @param data      Base64 of the concatenated ciphertext blocks
     * @param publicKey Base64 of the X.509-encoded RSA public key
     */
    public static String decryptByPublicKey(String data, String publicKey) throws Exception {
        byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
        RSAPublicKey key = (RSAPublicKey) KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(keyBytes));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);

        byte[] encrypted = Base64.decode(data.trim(), Base64.DEFAULT);
        // 128 bytes per block for a 1024-bit key.
        int blockSize = (key.getModulus().bitLength() + 7) / 8;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < encrypted.length; offset += blockSize) {
            int length = Math.min(blockSize, encrypted.length - offset);
            out.write(cipher.doFinal(encrypted, offset, length));
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
