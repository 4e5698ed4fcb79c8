package com.college.sound.krypton.utils.webviewjs;

/**
 * Handles the messages a page sends to the app; by default each is answered with an empty reply.
 */
public class DefaultHandler {
    /**
     * A null function means no reply is wanted, so nothing is sent.
     */
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
