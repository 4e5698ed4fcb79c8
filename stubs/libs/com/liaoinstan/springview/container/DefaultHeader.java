package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for SpringView's pull-down header (the library is not served here): a line of text.
 */
public class DefaultHeader extends TextView {
    public DefaultHeader(Context context) {
        super(context);
        setText("下拉刷新");
        setGravity(android.view.Gravity.CENTER);
    }
}
