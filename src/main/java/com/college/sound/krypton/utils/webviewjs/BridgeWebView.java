/*
 * Enables JavaScript and exposes a Java object to the page under the name WebViewJavascriptBridge.
 * Each send is posted to the UI thread and handed to the current DefaultHandler, and the handler's
 * reply is quoted as a JSON string and passed to window.onBridgeResponse only if the page defines
 * it.
 */
package com.college.sound.krypton.utils.webviewjs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * A WebView the page can talk to: window.WebViewJavascriptBridge.send(data) reaches the default
 * handler, and its answer comes back to the page's window.onBridgeResponse(data).
 */
public class BridgeWebView extends WebView {
    private DefaultHandler defaultHandler = new DefaultHandler();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String data) {
                // JavascriptInterface methods run on a WebView background thread, and post moves
                // the work to the UI thread, where evaluateJavascript must run. JSONObject.quote
                // turns the reply into an escaped string literal.
                post(() -> defaultHandler.handler(data, response -> evaluateJavascript(
                        "window.onBridgeResponse && window.onBridgeResponse(" + JSONObject.quote(response) + ")", null)));
            }
        }, "WebViewJavascriptBridge");
    }

    /**
     * The lambda reads this field when it runs, so a new handler also serves sends that are
     * already posted but not yet run.
     */
    public void setDefaultHandler(DefaultHandler handler) {
        defaultHandler = handler;
    }

    /**
     * Sets a new client each call, replacing any WebViewClient set before.
     */
    public void setPageLoadMethod(BridgeWebViewClient.IloadUrlCallback callback) {
        setWebViewClient(new BridgeWebViewClient(callback));
    }
}
