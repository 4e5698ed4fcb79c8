/*
 * Shows a privacy or user agreement page in a BridgeWebView under a title bar. setType stores the
 * page URL and a type flag, and initData then sets the title from the flag, configures the WebView
 * and loads the URL. The loading dialog opens on each page start and closes on each page finish.
 * The back control first steps back through the WebView's history through goToBack and ends the
 * activity only when no history is left.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.utils.webviewjs.BridgeWebView;

public class WebContentHolder extends BaseHolder {
    private WebContentViewHolder contentViewHolder;
    private WebSettings settings;
    private String type;
    private String data_url;

    public WebContentHolder(Context context, View rootView) {
        super(context, rootView);
    }

    /**
     * url becomes the address that initData loads, and string picks the title. This must be called
     * before initData.
     */
    public void setType(String url, String string) {
        data_url = url;
        type = string;
    }

    @Override
    public void initData() {
        super.initData();
        contentViewHolder = new WebContentViewHolder(mView);
        contentViewHolder.linearMainTitleLeft.setOnClickListener(click_listener);
        contentViewHolder.linearMainTitleRight.setVisibility(View.INVISIBLE);
        // Only the exact string "1" selects the privacy title; every other value, including "01"
        // or " 1", gives the user agreement title. A null type throws here.
        if (type.equals("1")) {
            contentViewHolder.textMainTopTitle.setText("示例书院隐私协议");
        } else {
            contentViewHolder.textMainTopTitle.setText("示例书院用户协议");
        }
        // The settings object is kept in a field, but every setting is applied here before any
        // page loads.
        settings = contentViewHolder.webContent.getSettings();
        //设置基础属性：
        //设置WebView默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //设置WebView支持js
        settings.setJavaScriptEnabled(true);
        //设置 WebView 支持读取文件
        settings.setAllowFileAccess(true);
        //设置支持缩放
        settings.setBuiltInZoomControls(true);
        //使支持缩放生效
        settings.setSupportZoom(true);
        //设置 WebView加载Html的时候自适应屏幕
        settings.setUseWideViewPort(true);
        // NORMAL keeps the page text at its default scale, with no enlargement or reduction.
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        //设置WebView的内容适应屏幕
        settings.setLoadWithOverviewMode(true);
        //启用DOM存储
        settings.setDomStorageEnabled(true);
        //不使用任何缓存，只从网络加载
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //在UA末尾追加应用标识
        settings.setUserAgentString(settings.getUserAgentString() + "qbjk");
        //WebChromeClient：辅助WebView处理JS的对话框，网站图标，网站标题，加载进度等。
        //WebViewClient：就是帮助WebView处理各种通知，请求事件
        contentViewHolder.webContent.setWebChromeClient(new WebChromeClient() {
            //接收标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                Log.i("qt", "当前网页的名字---1--》" + view.getTitle() + "<---->");
            }

            //网站加载的进度
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        //重写 WebViewClient 可以处理各种通知和请求
        contentViewHolder.webContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //加载开始:加载一个加载框
                super.onPageStarted(view, url, favicon);
                // Every navigation, including the blank document loaded just below, reopens the
                // dialog.
                mLoading.show();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                //加载结束:让加载框消失
                super.onPageFinished(view, url);
                // Paired with onPageStarted, so each started load normally closes the dialog again
                // when it finishes.
                mLoading.dismiss();
            }
        });

        //加载空白界面
        contentViewHolder.webContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        //加载需要显示的网页
        contentViewHolder.webContent.loadUrl(data_url);
    }

    @Override
    public void initClick(View view) {
        super.initClick(view);
        switch (view.getId()) {
            case R.id.linear_main_title_left:
                // A press that moves the WebView back one page consumes the click; only when
                // goToBack reports false does the activity close.
                if (!goToBack()) {
                    endActivity();
                }
                break;
        }
    }

    /**
     * Returns true only after actually stepping back, so the caller can tell whether the press was
     * used. A null webContent, as after the binding is cleared, returns false instead of throwing.
     */
    public boolean goToBack() {
        if (contentViewHolder.webContent == null)
            return false;
        if (contentViewHolder.webContent.canGoBack()) {
            contentViewHolder.webContent.goBack();
            return true;
        }
        return false;
    }

    /**
     * Fields are filled by ButterKnife.bind through
     * WebContentHolder$WebContentViewHolder_ViewBinding, which requires all seven ids in the
     * layout.
     */
    static class WebContentViewHolder {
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
        @BindView(R.id.web_content)
        BridgeWebView webContent;

        WebContentViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
