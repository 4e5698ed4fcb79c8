/*
 * Forwards three WebViewClient events to one IloadUrlCallback given at construction, each after
 * the base class has run its own handling; all other events keep the default behaviour.
 */
package com.college.sound.krypton.utils.webviewjs;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Hands a page's start, end and errors to the screen's callback.
 */
public class BridgeWebViewClient extends WebViewClient {
    public interface IloadUrlCallback {
        void onPageStart(WebView view, String url, Bitmap favicon);

        void onPageEnd(WebView view, String url);

        void onError(WebView view, int errorCode, String description, String failingUrl);
    }

    /**
     * Must not be null, because every forwarded event calls it without a check.
     */
    private final IloadUrlCallback callback;

    public BridgeWebViewClient(IloadUrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callback.onPageStart(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onPageEnd(view, url);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // This is the older four-argument error callback, which reports failures of the main page;
        // errors in sub-resources do not reach the callback through it.
        super.onReceivedError(view, errorCode, description, failingUrl);
        callback.onError(view, errorCode, description, failingUrl);
    }
}
