package com.bokecc.livemodule.live.chat.util;

/**
 * Stand-in for CC's live module emoji table (CC's module is not published): the names sent in
 * chat and, index for index, placeholder images of the platform's.
 */
public class EmojiUtil {
    public static String[] imgNames = new String[20];
    public static Integer[] imgs = new Integer[20];

    static {
        for (int i = 0; i < imgNames.length; i++) {
            imgNames[i] = String.format("[em2_%02d]", i + 1);
            imgs[i] = i % 2 == 0 ? android.R.drawable.star_on : android.R.drawable.star_off;
        }
    }
}
