/*
 * Rejects clicks that come too soon after the last accepted click, using one timestamp shared
 * across the whole app.
 */
package com.college.sound.krypton.utils;

public class ClickHelper {


    private static long lastClickTime;

    /**
     * 判断按钮是否被快速双击
     *
     * @return true：快速双击：false：非快速双击
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // A rejected click does not update lastClickTime, so the window is always measured from
        // the last accepted click. A zero or negative gap counts as a new click.
        if (0 < timeD && timeD < NoDoubleClickListener.MIN_CLICK_DELAY_TIME) {

            return true;
        }
        lastClickTime = time;
        return false;
    }

}
