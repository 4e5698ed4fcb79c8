package com.college.sound.krypton.utils.webviewjs;

/**
 * Answers a message from the page.
 */
public interface CallBackFunction {
    /**
     * Receives the reply text for the page; DefaultHandler always passes an empty string.
     */
    void onCallBack(String data);
}
