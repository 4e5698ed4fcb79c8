/*
 * Shows a PDF from a given address inside a web view. It loads a local viewer page from the app
 * assets and passes the encoded address as that page's file query parameter. setPdfUrl must be
 * called before initData, because initData reads data_url only once, when it loads the page; a
 * later call does not change what is shown.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseHolder;

/**
 * 查看pdf
 */
public class DescriptionPdfViewHolder extends BaseHolder {

    private DescriptionPdfViewViewHolder pdfViewViewHolder;

    /**
     * Address of the PDF; null until setPdfUrl is called.
     */
    private String data_url = null;

    private WebSettings webSettings;

    /**
     * Local viewer page. The PDF address is appended after the trailing file= as its query value.
     */
    String PDF_JS_URL = "file:///android_asset/pdf_js/web/viewer.html?file=";

    public DescriptionPdfViewHolder(Context context, View view) {
        super(context, view);
    }


    @Override
    public void initData() {
        super.initData();
        pdfViewViewHolder = new DescriptionPdfViewViewHolder(mView);
        pdfViewViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        pdfViewViewHolder.textMainTopTitle.setText("PDF名称");
        pdfViewViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);

        webSettings = pdfViewViewHolder.webViewContent.getSettings();

        // JavaScript and the file access settings are turned on for a page that is itself loaded
        // from a file URL. The zoom and wide-viewport settings let the user scale the rendered
        // page.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        pdfViewViewHolder.webViewContent.loadUrl(PDF_JS_URL + Uri.encode(data_url));

    }

    public void setPdfUrl(String data_url) {
        this.data_url = data_url;
    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                endActivity();
                break;
        }
    }


    static class DescriptionPdfViewViewHolder {
        @BindView(R.id.images_main_title_linear_left_images)
        ImageView imagesMainTitleLinearLeftImages;
        @BindView(R.id.text_main_title_linear_left_title)
        TextView textMainTitleLinearLeftTitle;
        @BindView(R.id.linear_main_title_left)
        LinearLayout linearMainTitleLeft;
        @BindView(R.id.text_main_top_title)
        TextView textMainTopTitle;
        @BindView(R.id.text_main_title_linear_right_title)
        TextView textMainTitleLinearRightTitle;
        @BindView(R.id.linear_main_title_right)
        RelativeLayout linearMainTitleRight;
        @BindView(R.id.web_view_content)
        WebView webViewContent;

        DescriptionPdfViewViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
