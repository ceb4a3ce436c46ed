/*
 * Encrypts strings to Base64 text with DES and turns such text back into strings. The constructor
 * builds one Cipher per direction, both initialized with the same key made from a string literal.
 * encrypt and decrypt reuse these ciphers on every call, and doFinal leaves a Cipher ready for the
 * next call. Each method returns null when one of its caught exceptions occurs.
 */
package com.belmemex.cud.client.utils;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.Base64;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;


public class DesEncrypter {
    private Cipher ecipher;
    private Cipher dcipher;

    public DesEncrypter() {
        try {
        	ecipher = Cipher.getInstance("DES");
            dcipher = Cipher.getInstance("DES");
            // DESKeySpec takes the first eight bytes, encoded with the platform default charset.
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec("Belmemex".getBytes()));
            ecipher.init(Cipher.ENCRYPT_MODE, key);
            dcipher.init(Cipher.DECRYPT_MODE, key);
        } catch (NoSuchPaddingException e) {
        } catch (NoSuchAlgorithmException e) {
        } catch (InvalidKeyException e) {
        } catch (InvalidKeySpecException e) {
        	e.printStackTrace();
		}
    }

    public String encrypt(String str) {
    	try {
            byte[] utf8 = str.getBytes("UTF8");
            byte[] enc = ecipher.doFinal(utf8);
            return Base64.getEncoder().encodeToString(enc);
        } catch (BadPaddingException e) {
        } catch (IllegalBlockSizeException e) {
        } catch (UnsupportedEncodingException e) {
        } catch (IOException e) {
        }
        return null;
    }

    public String decrypt(String str) {
        try {
            // Malformed Base64 raises IllegalArgumentException, which is not caught here and
            // reaches the caller.
            byte[] dec = Base64.getDecoder().decode(str);
            // Input must come from encrypt with the same key; other bytes fail here or decode to
            // different text.
            byte[] utf8 = dcipher.doFinal(dec);
            return new String(utf8, "UTF8");
        } catch (BadPaddingException e) {
        } catch (IllegalBlockSizeException e) {
        } catch (UnsupportedEncodingException e) {
        } catch (IOException e) {
        }
        return null;
    }
}
