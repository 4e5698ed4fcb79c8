/*
 * PDF description screen that passes an optional "pdf_url" extra to a DescriptionPdfViewHolder
 * before starting it.
 */
package com.college.sound.krypton.activity;

import android.os.Bundle;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.activity.holder.DescriptionPdfViewHolder;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.utils.DialogUtils;

public class DescriptionDownPdfActivity extends BaseActivity {

    private DescriptionPdfViewHolder pdfViewHolder;

    @Override
    protected void initData() {
        pdfViewHolder = new DescriptionPdfViewHolder(this,((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // The URL is forwarded only when DialogUtils.strIsnull accepts it; otherwise the holder
        // starts without any URL set here. Either way it is set before initData runs.
        if(DialogUtils.strIsnull(getIntent().getStringExtra("pdf_url")))
            pdfViewHolder.setPdfUrl(getIntent().getStringExtra("pdf_url"));
        pdfViewHolder.initData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife binding runs after super.onCreate, as in the other screens that bind here.
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_description_down_pdf;
    }
}
