/*
 * Decrypts Base64 text with AES in CBC mode and PKCS7 padding, using a key and IV set in the
 * class. getCurrent hands out one shared instance, built on its first call. The key is derived
 * once in the constructor, and each decrypt reinitialises the cipher before use. Errors in setup
 * or decryption are swallowed and leave null fields or a null result.
 */
package com.tordevel.turna.Utils.Security;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESCrypt {

    private Cipher cipher;
    private SecretKeySpec key;
    private AlgorithmParameterSpec spec;

    private static final String password = "YOUR_ENCRYPTION_PASSWORD";
    private static final byte[] ivBytes = {-92, 0, -107, 52, -42, 52, 11, 19, 0, -56, 0, -42, 19, 0, -56, 0};

    public AESCrypt() {
        try {

            // The AES key is the SHA-256 hash of the password
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            digest.update(password.getBytes("UTF-8"));
            // SHA-256 gives 32 bytes, so the copy takes the whole digest and makes a 256-bit AES
            // key.
            byte[] keyBytes = new byte[32];
            System.arraycopy(digest.digest(), 0, keyBytes, 0, keyBytes.length);

            cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            key = new SecretKeySpec(keyBytes, "AES");
            // A CBC IV must be 16 bytes, the AES block size, and ivBytes has 16 entries.
            spec = getIV();

        } catch (NoSuchAlgorithmException | NoSuchPaddingException | UnsupportedEncodingException e) {

        }

    }

    public AlgorithmParameterSpec getIV() {
        return new IvParameterSpec(ivBytes);
    }


    public String decrypt(String encrypted) {
        String decrypted = null;

        try {
            // Reinitialising on every call resets the CBC state, so each input is decrypted from
            // the same IV. If the constructor hit an error, cipher is null, and the resulting
            // NullPointerException is not among the caught types.
            cipher.init(Cipher.DECRYPT_MODE, key, spec);

            byte[] values = Base64.decode(encrypted, Base64.DEFAULT);
            byte[] decryptedBytes = cipher.doFinal(values);

            decrypted = new String(decryptedBytes, "UTF-8");
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | UnsupportedEncodingException | BadPaddingException | IllegalBlockSizeException e) {

        }

        // Stays null when the key, padding or block size checks fail, for example on text not
        // encrypted with this key.
        return decrypted;
    }


    private static AESCrypt aesCrypt;

    public static AESCrypt getCurrent() {

        // The constructor catches its own errors, so a failed setup still stores a non-null
        // instance here, with null fields.
        if (aesCrypt == null) {
            try {
                aesCrypt = new AESCrypt();
            } catch (Exception e) {

            }
        }

        return aesCrypt;
    }
}
