/*
 * Handles two Firebase Cloud Messaging callbacks. onNewToken merges a new token into users/{uid}
 * as fcmToken and logs the outcome. onMessageReceived turns an "incoming_call" data push into a
 * high-priority call notification; tapping it relaunches the app's launcher activity with the
 * room, caller and audio or video flag as extras. A push posts nothing when its type differs, its
 * roomId is blank, the notification service is absent or the app has no launch intent.
 */
package com.fennoro.datingapp.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.fennoro.datingapp.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Collections;
import java.util.Map;

import unnamed.FcmTokenSaveFailureListener;

/**
 * Receives the messaging token and call pushes. A new token is stored on the signed-in user's
 * document; an "incoming_call" push shows a notification that opens the app on the ringing call.
 */
public final class CallFirebaseMessagingService extends FirebaseMessagingService {
    /** Incoming-call notifications posted by this process, one id each. */
    public static int instanceState;

    public final String tag = "CallFcmService";

    @Override
    public void onNewToken(String token) {
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user there is no users/{uid} document to write to, and a blank token
        // is not stored; either way nothing is saved.
        if (user == null || token == null || token.trim().isEmpty()) {
            return;
        }
        String uid = user.getUid();
        // SetOptions.merge() writes only fcmToken and keeps the rest of the profile document,
        // creating the document if it is absent.
        FirebaseFirestore.getInstance().collection("users").document(uid)
                .set(Collections.singletonMap("fcmToken", token), SetOptions.merge())
                .addOnSuccessListener(unused -> Log.d(tag, "FCM token saved uid=".concat(uid)))
                .addOnFailureListener(new FcmTokenSaveFailureListener(this, uid));
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        if (!"incoming_call".equals(data.get("type"))) {
            return;
        }
        String roomId = data.get("roomId");
        if (roomId == null || roomId.trim().isEmpty()) {
            Log.w(tag, "incoming_call push without roomId");
            return;
        }
        String callerName = data.get("callerName");
        if (callerName == null || callerName.trim().isEmpty()) {
            callerName = getString(R.string.notif_incoming_call_unknown_caller);
        }
        // parseBoolean gives true only for "true" in any case, so a missing or other value shows
        // an audio call.
        boolean isVideo = Boolean.parseBoolean(data.get("isVideoCall"));
        NotificationManager manager = getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        // Channels exist only from API 26; creating one that already exists leaves its
        // user-changed settings as they are.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("incoming_calls",
                    getString(R.string.notif_channel_incoming_name), NotificationManager.IMPORTANCE_HIGH);
            manager.createNotificationChannel(channel);
        }
        // The launcher screen opens on the call: LaunchIntentHandler reads this action and extras.
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open == null) {
            return;
        }
        open.setAction("com.fennoro.datingapp.action.OPEN_INCOMING_CALL");
        open.putExtra("caller_id", data.get("callerId"));
        open.putExtra("room_id", roomId);
        open.putExtra("caller_name", callerName);
        open.putExtra("is_video_call", isVideo);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Using the room's hash as the request code keeps PendingIntents for different rooms
        // apart, and FLAG_UPDATE_CURRENT puts the latest extras on a repeat push for the same
        // room.
        PendingIntent contentIntent = PendingIntent.getActivity(this, roomId.hashCode(), open,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "incoming_calls")
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(getString(isVideo ? R.string.notif_incoming_video_call_title : R.string.notif_incoming_audio_call_title))
                .setContentText(getString(R.string.notif_incoming_call_body, callerName))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        // Each post pairs the roomId tag with a fresh id, so a second push for the same room adds
        // another notification instead of replacing the first; the counter is static and starts
        // again at 1 in a new process.
        manager.notify(roomId, ++instanceState, builder.build());
    }
}
