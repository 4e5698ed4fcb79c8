/*
 * Decodes Base64 text with Android's default flags and reads the bytes as UTF-8; bad input throws
 * IllegalArgumentException uncaught.
 */
package com.college.sound.krypton.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

public class Base64Utils {
    /** Base64 text decoded to UTF-8 text. */
    public static String decodeToString(String text) {
        return new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
