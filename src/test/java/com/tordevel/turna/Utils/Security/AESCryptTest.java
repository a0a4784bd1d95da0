/*
 * Robolectric test that AESCrypt's current instance turns the openssl-made ciphertext from
 * StartExample back into its plaintext. It also checks that Base64 input which is not valid
 * ciphertext gives null rather than an exception.
 */
package com.tordevel.turna.Utils.Security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.tordevel.turna.StartExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AESCryptTest {

    @Test
    public void decryptsOpensslCiphertextAndGivesNullForOtherInput() {
        assertEquals("secret pass", AESCrypt.getCurrent().decrypt(StartExample.ENCRYPTED_PASSWORD));
        // "hello" in Base64: not a whole AES block
        assertNull(AESCrypt.getCurrent().decrypt("aGVsbG8="));
    }
}
