/*
 * Runs as a foreground service during a call and posts an ongoing notification whose text depends
 * on the partner name and video flag in the starting intent. On API 26 and above it first
 * registers a notification channel. It then builds the notification and promotes itself to the
 * foreground, using ForegroundCompat on API 29 and above and startForeground below that.
 */
package com.fennoro.datingapp.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.fennoro.datingapp.MainActivity;
import com.fennoro.datingapp.R;

import androidx.core.app.NotificationCompat;

import unnamed.ChannelFactory;
import unnamed.ForegroundCompat;
import unnamed.NotificationChannelHelper;

public final class CallForegroundService extends Service {
    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        int i3 = Build.VERSION.SDK_INT;
        if (i3 >= 26) {
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                NotificationChannelHelper.prepareChannels();
                NotificationChannel channel = ChannelFactory.createChannel(getString(R.string.notif_channel_ongoing_name));
                channel.setDescription(getString(R.string.notif_channel_ongoing_desc));
                ChannelFactory.configureChannel(channel);
                notificationManager.createNotificationChannel(channel);
            }
        }
        // A null intent, as on a sticky restart, yields no name and no video flag, which leads to
        // the fallback text.
        String stringExtra = intent != null ? intent.getStringExtra("partner_name") : null;
        boolean booleanExtra = intent != null ? intent.getBooleanExtra("is_video", false) : false;
        // With a name, is_video chooses the video or audio body; without a name, the fallback body
        // is used whatever is_video says.
        String string = (stringExtra == null || !booleanExtra) ? (stringExtra == null || booleanExtra) ? getString(R.string.notif_ongoing_call_body_fallback) : getString(R.string.notif_ongoing_call_body_audio, stringExtra) : getString(R.string.notif_ongoing_call_body_video, stringExtra);
        string.getClass();
        Intent intent2 = new Intent(this, MainActivity.class);
        // CLEAR_TOP and SINGLE_TOP bring an existing MainActivity forward instead of stacking a
        // new one, and the PendingIntent flags combine IMMUTABLE with UPDATE_CURRENT.
        intent2.addFlags(67108864);
        intent2.addFlags(536870912);
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, intent2, 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "ongoing_calls");
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(getString(R.string.notif_ongoing_call_title));
        builder.setContentText(string);
        builder.setCategory("call");
        builder.setPriority(1);
        builder.setOngoing(true);
        builder.setContentIntent(contentIntent);
        Notification build = builder.build();
        build.getClass();
        if (i3 >= 29) {
            ForegroundCompat.startForegroundCompat(this, build);
            // Returning 1 (START_STICKY) lets the system recreate the service if it is killed.
            return 1;
        }
        startForeground(3001, build);
        return 1;
    }

    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
