package com.lannerio.sent.basic.utils;

import android.content.Context;

/**
 * The toast shown once a WeChat id is on the clipboard.
 */
public class ToastCopyWxUtils {
    public static void showToast(Context context) {
        // Only shows a short toast; the caller does the copying.
        ToastUtils.showToast(context, "微信号已复制");
    }
}
