package com.college.sound.krypton.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * The WebView the course details page shows its text in.
 */
public class WebViewMod extends WebView {
    public WebViewMod(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this constructor. Without it the view cannot be declared in XML.
     */
    public WebViewMod(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
