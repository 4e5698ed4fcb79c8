/*
 * The service plays nothing; its binder only posts or cancels one notification whose tap reopens a
 * fixed player activity of this app.
 */
package com.easefun.polyvsdk.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

/**
 * Stand-in for the Polyv demo's background-play service (the Polyv SDK cannot load here): while
 * the video plays in a small window it shows a notification that opens the app's player screen.
 */
public class PolyvBackgroundPlayService extends Service {
    private static final String CHANNEL = "polyv_background_play";
    private static final String PLAYER = "com.college.sound.krypton.activity.video.BlwsVideoPlayActivity";
    private static final int NOTIFICATION_ID = 2001;

    public static void bindService(Context context, ServiceConnection connection) {
        context.bindService(new Intent(context, PolyvBackgroundPlayService.class), connection, Context.BIND_AUTO_CREATE);
    }

    public class PlayBinder extends Binder {
        public void start(String title, String text, int iconRes) {
            NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            Notification.Builder builder;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, title, NotificationManager.IMPORTANCE_LOW));
                builder = new Notification.Builder(PolyvBackgroundPlayService.this, CHANNEL);
            } else {
                builder = new Notification.Builder(PolyvBackgroundPlayService.this);
            }
            Intent open = new Intent().setClassName(getPackageName(), PLAYER).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            builder.setContentTitle(title).setContentText(text).setSmallIcon(iconRes)
                    .setContentIntent(PendingIntent.getActivity(PolyvBackgroundPlayService.this, 0, open, PendingIntent.FLAG_IMMUTABLE));
            manager.notify(NOTIFICATION_ID, builder.build());
        }

        /**
         * stop only cancels the notification; the service lasts while a bound connection holds it.
         */
        public void stop() {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
        }
    }

    private final PlayBinder binder = new PlayBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }
}
