/*
 * Converts dp to pixels by the screen density, rounding to the nearest with +0.5.
 */
package com.college.sound.krypton.utils;

import android.content.Context;

public class Util {
    public static int Dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
