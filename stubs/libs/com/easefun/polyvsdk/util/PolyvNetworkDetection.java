/*
 * The type is read afresh from ConnectivityManager on each call; allowMobile is a flag no call
 * clears, and the receiver registered in the constructor stays until destroy.
 */
package com.easefun.polyvsdk.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the Polyv demo's network watcher (the Polyv SDK cannot load here): the active
 * network's type, whether mobile data is allowed, and a callback when the network changes.
 */
public class PolyvNetworkDetection {
    public static final int TYPE_NONE = 0;
    public static final int TYPE_MOBILE = 1;
    public static final int TYPE_WIFI = 2;

    public interface IOnNetworkChangedListener {
        void onChanged(int networkType);
    }

    private final Context context;
    private IOnNetworkChangedListener listener;
    private boolean allowMobile;
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            if (listener != null) {
                listener.onChanged(type());
            }
        }
    };

    public PolyvNetworkDetection(Context context) {
        this.context = context;
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private int type() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? TYPE_WIFI : TYPE_MOBILE;
    }

    public void setOnNetworkChangedListener(IOnNetworkChangedListener listener) {
        this.listener = listener;
    }

    public boolean isMobileType() {
        return type() == TYPE_MOBILE;
    }

    public boolean isWifiType() {
        return type() == TYPE_WIFI;
    }

    public boolean isAllowMobile() {
        return allowMobile;
    }

    public void allowMobile() {
        allowMobile = true;
    }

    public void destroy() {
        context.unregisterReceiver(receiver);
    }
}
