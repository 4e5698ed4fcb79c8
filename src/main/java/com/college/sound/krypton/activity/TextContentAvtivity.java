/*
 * Fills a title bar and a text view from two intent extras; the back action finishes the activity.
 */
package com.college.sound.krypton.activity;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.utils.DialogUtils;

/**
 * An agreement's text: the "name" extra as the title, the "content" extra (HTML) as the body.
 */
public class TextContentAvtivity extends BaseActivity {

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.text_main_top_title)).setText(getIntent().getStringExtra("name"));
        // INVISIBLE hides the right action but keeps its space in the title bar.
        findViewById(R.id.linear_main_title_right).setVisibility(View.INVISIBLE);
        findViewById(R.id.linear_main_title_left).setOnClickListener(v -> finish());
        String content = getIntent().getStringExtra("content");
        // The body is set only when strIsnull returns true for content; otherwise the layout's own
        // text stays.
        if (DialogUtils.strIsnull(content)) {
            ((TextView) findViewById(R.id.text_content)).setText(Html.fromHtml(content));
        }
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_text_content;
    }
}
