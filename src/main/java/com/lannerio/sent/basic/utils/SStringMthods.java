/*
 * Joins parameters in sorted key order and hashes text to a lowercase SHA-1 hex string.
 */
package com.lannerio.sent.basic.utils;

import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class SStringMthods {
    /**
     * The parameters as key=value pairs joined with '&', in key order.
     */
    public static String connectParameters(Map<String, String> map) {
        StringBuilder joined = new StringBuilder();
        // Copying into a TreeMap sorts keys in natural String order, so {b=2, a=1} gives a=1&b=2
        // whatever order the input has. Values are not escaped, and a null key throws.
        for (Map.Entry<String, String> entry : new TreeMap<>(map).entrySet()) {
            if (joined.length() > 0) {
                joined.append('&');
            }
            joined.append(entry.getKey()).append('=').append(entry.getValue());
        }
        return joined.toString();
    }

    /**
     * SHA-1 of the text, in hex.
     */
    public static String shaEncrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(text.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02x always writes two digits, negative bytes included, so byte 0x0a gives 0a
                // and the 20 digest bytes give 40 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // Every Java platform must support SHA-1 and UTF-8, so this wraps a checked exception
            // that should not occur in an unchecked one.
            throw new IllegalStateException(e);
        }
    }
}
