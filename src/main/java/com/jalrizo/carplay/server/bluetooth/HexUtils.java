/*
 * Renders bytes as uppercase hex, two characters per byte, high nibble first.
 */
package com.jalrizo.carplay.server.bluetooth;

public final class HexUtils {
    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    public static String toHexString(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 removes sign extension: -95 becomes 161, printed "A1".
            int value = bytes[i] & 255;
            chars[i * 2] = HEX_DIGITS[value >>> 4];
            chars[(i * 2) + 1] = HEX_DIGITS[value & 15];
        }
        return new String(chars);
    }
}
