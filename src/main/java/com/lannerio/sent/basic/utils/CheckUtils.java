package com.lannerio.sent.basic.utils;

/**
 * Input checks.
 */
public class CheckUtils {
    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit of 3 to 9.
     */
    public static boolean isMobile(String phone) {
        // matches needs the whole text to fit, so spaces, dashes or a country prefix fail.
        return phone != null && phone.matches("1[3-9]\\d{9}");
    }
}
