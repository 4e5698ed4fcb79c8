package com.lannerio.sent.basic.utils;

import java.security.MessageDigest;

public class StringUtils {
    /**
     * The MD5 digest of the text in hex, cut to its first length characters.
     */
    public static String md5Number(String text, int length) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            // A length above 32 gives all 32 characters; a negative one ends up as an
            // IllegalStateException.
            return hex.substring(0, Math.min(length, hex.length()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
