/*
 * Shows a web page whose address arrives in the launching intent under the key "web_url", inside a
 * bridge web view with a title bar. The page's title is copied into the top title. Back presses
 * and the left title button step back through the page history before leaving the screen. When the
 * page asks for full-screen video, the video view is moved into a black full-screen holder laid
 * over the window and the status bar is hidden; leaving full screen reverses this. The default
 * bridge handler and the file chooser hooks only store the callbacks they receive in fields.
 */
package com.college.sound.krypton.activity.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseActivity;
import com.college.sound.krypton.utils.NoDoubleClickListener;
import com.college.sound.krypton.utils.webviewjs.BridgeWebView;
import com.college.sound.krypton.utils.webviewjs.BridgeWebViewClient;
import com.college.sound.krypton.utils.webviewjs.CallBackFunction;
import com.college.sound.krypton.utils.webviewjs.DefaultHandler;

public class WebViewContentActivity extends BaseActivity {

    @BindView(R.id.web_content)
    BridgeWebView detailsWebView;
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
    /**
     * A non-null customView marks that full-screen video is showing; the container and callback
     * are set at the same moment in showCustomView.
     */
    private FrameLayout fullscreenContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private View customView;
    /**
     * Set by the one-argument openFileChooser, which the other two overloads forward to.
     */
    ValueCallback<Uri> mUploadMessage;
    private String web_url;
    private WebSettings settings;
    /**
     * Holds only the latest callback passed to the default bridge handler; each new message
     * overwrites the previous one.
     */
    private CallBackFunction m_function;

    @Override
    public void onBackPressed() {
        // The default back handling, which closes the activity, runs only when there was no page
        // history to go back to.
        if (!goToBack()){
            super.onBackPressed();
        }
    }

    /**
     * Returns true only after it has moved the web view one page back; a null view or an empty
     * history returns false so the caller can close the screen instead.
     */
    public boolean goToBack() {
        if (detailsWebView == null){
            return false;
        }
        if (detailsWebView.canGoBack()){
            detailsWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_web_content;
    }

    @Override
    protected void initData() {
        ButterKnife.bind(this);
        // INVISIBLE rather than GONE keeps the right title area's space, so the other title bar
        // views keep their positions.
        linearMainTitleRight.setVisibility(View.INVISIBLE);
        // Mirrors onBackPressed, but calls finish directly when there is no page history to step
        // back through.
        linearMainTitleLeft.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                if (!goToBack()){
                    finish();
                }
            }
        });

        //获取信息
        web_url = getIntent().getStringExtra("web_url");
        // All settings are applied before the load calls at the end of this method, so the first
        // page already uses them.
        settings = detailsWebView.getSettings();
        //设置字符编码
        settings.setDefaultTextEncodingName("utf-8");
        //设置支持js  默认为false
        settings.setJavaScriptEnabled(true);
        //设置双击文字大小变化 调整到适合webview的大小，不无缝浏览
        settings.setUseWideViewPort(true);
        //设置webview支持放大缩小
        settings.setSupportZoom(true);
        //设置显示缩放按钮
        settings.setBuiltInZoomControls(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        settings.setLoadWithOverviewMode(true);
        //是否可访问本地文件
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        // With LOAD_NO_CACHE every load goes to the network rather than the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        detailsWebView.setDefaultHandler(new DefaultHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                m_function = function;
            }
        });


        //获得webview的标题
        detailsWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title_string) {
                super.onReceivedTitle(view, title_string);
                // The title bar follows each title the page reports, so moving back through the
                // history updates it too.
                textMainTopTitle.setText(title_string);
            }

            @Override
            public View getVideoLoadingProgressView() {//视频加载时的播放动画
                // An empty full-size FrameLayout is returned, so nothing is drawn over the area
                // while the video loads.
                FrameLayout frameLayout = new FrameLayout(WebViewContentActivity.this);
                frameLayout.setLayoutParams(new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return frameLayout;
            }

            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {//视频全屏播放按钮的回调接口
                showCustomView(view, callback);   //显示视频全屏的View
            }


            @Override
            public void onHideCustomView() {
                hideCustomView();   //隐藏视频全屏的View
            }


            // Both longer variants ignore the accept type and capture arguments and forward to the
            // one-argument form.
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
            }

        });

        detailsWebView.setPageLoadMethod(new BridgeWebViewClient.IloadUrlCallback() {
            @Override
            public void onPageStart(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageEnd(WebView view, String url) {
            }

            @Override
            public void onError(WebView view, int errorCode, String description,
                                String failingUrl) {
            }
        });
        // An empty HTML document with a null base URL is loaded first, and the address from the
        // intent then replaces it.
        detailsWebView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        detailsWebView.loadUrl(web_url);
    }

    /**
     * Runs when the page enters full-screen video.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            // The new callback is told its view is hidden straight away, so only one full-screen
            // view exists at a time and the earlier one stays.
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(WebViewContentActivity.this);
        // Adding the holder to decor at index 1 places it above the first child.
        fullscreenContainer.addView(view);
        decor.addView(fullscreenContainer, 1);
        customView = view;
        // The callback is kept so hideCustomView can tell the page when full screen ends.
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    //  全屏容器界面
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        /**
         * Returning true consumes every touch on the black holder, so taps do not fall through to
         * the page beneath.
         */
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    //隐藏视频全屏
    private void hideCustomView() {
        // With no full-screen view active this returns early, which also keeps customViewCallback
        // from being used before it has been set.
        if (customView == null) {
            return;
        }

        setStatusBarVisibility(true);
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The page is told that full screen ended only after the holder has been removed and the
        // fields cleared.
        customViewCallback.onCustomViewHidden();
        // Show the content view.
        detailsWebView.setVisibility(View.VISIBLE);
    }

    private void setStatusBarVisibility(boolean visible) {
        // setFlags changes only the bits in the mask, so 0 clears FLAG_FULLSCREEN and the flag
        // sets it, leaving other window flags as they were. For example, visible=false gives flag
        // = FLAG_FULLSCREEN and hides the status bar.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
