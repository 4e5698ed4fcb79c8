package com.liaoinstan.springview.container;

import android.content.Context;
import android.widget.TextView;

/**
 * Stand-in for SpringView's pull-up footer (the library is not served here): a line of text.
 */
public class DefaultFooter extends TextView {
    public DefaultFooter(Context context) {
        super(context);
        setText("加载更多");
        setGravity(android.view.Gravity.CENTER);
    }
}
