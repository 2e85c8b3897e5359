/*
 * Symmetric byte-array encryption with a fixed triple-DES key. encrypt and decrypt mirror each
 * other and build a fresh key and Cipher on every call, so data written by encrypt can be read
 * back only by decrypt with the same key.
 */
package com.jalrizo.carplay.server.util;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import lombok.Lombok;

public final class DesCipher {
    private static byte[] key = Base64.decode("YWJjZGVmZ2hpamtsbW5vcHFyc3R1dnd4".getBytes(), Base64.DEFAULT);
    private static byte[] iv = new byte[]{1, 2, 3, 4, 5, 6, 7, 8};

    public static byte[] encrypt(byte[] data) {
        try {
            DESedeKeySpec dks = new DESedeKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // PKCS5 padding rounds the output up to the next multiple of 8 bytes: 5 input bytes
            // give 8, and 8 give 16.
            return cipher.doFinal(data);
        } catch (Throwable throwable) {
            // Checked crypto exceptions, such as a padding error on corrupt input, leave as
            // undeclared unchecked throws.
            throw Lombok.sneakyThrow(throwable);
        }
    }

    public static byte[] decrypt(byte[] data) {
        try {
            DESedeKeySpec dks = new DESedeKeySpec(key);
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("desede");
            SecretKey secretKey = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("desede/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return cipher.doFinal(data);
        } catch (Throwable throwable) {
            throw Lombok.sneakyThrow(throwable);
        }
    }

}
