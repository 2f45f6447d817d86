/*
 * Stays started without doing any work until the app's task is removed, then launches up to two
 * cleanup coroutines. One handles a viewer stream id left in the "zipper_live_cleanup_v1"
 * preferences, and the other handles the signed-in Firebase user's uid. Both run in GlobalScope on
 * the IO dispatcher with NonCancellable, so they are not bound to this service's lifetime.
 */
package com.fennoro.datingapp.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.NonCancellable;

import unnamed.CoroutineLauncher;
import unnamed.FirebaseService;
import unnamed.ServiceLocator;
import unnamed.StringUtils;
import unnamed.SuspendTask;
import unnamed.UserCleanupTask;

public final class LiveTaskCleanupService extends Service {
    @Override // android.app.Service
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override // android.app.Service
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Returning START_STICKY keeps the service alive so that onTaskRemoved can fire later;
        // nothing else happens on start.
        return 1;
    }

    @Override // android.app.Service
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        FirebaseService firebaseService = ServiceLocator.firebase;
        Context applicationContext = getApplicationContext();
        applicationContext.getClass();
        Context applicationContext2 = applicationContext.getApplicationContext();
        SharedPreferences sharedPreferences = applicationContext2.getSharedPreferences("zipper_live_cleanup_v1", 0);
        String string = sharedPreferences.getString("pending_viewer_stream_id", null);
        String str = string;
        // A stored id is used only when it is non-blank after trimming; a blank value is ignored
        // and left in preferences.
        if (string != null) {
            String trim = StringUtils.trim(string).toString();
            if (trim != null) {
                String str2 = trim.length() > 0 ? trim : null;
                if (str2 != null) {
                    // The key is cleared before the task is launched, so the same stream id is not
                    // handed off again on a later task removal.
                    sharedPreferences.edit().remove("pending_viewer_stream_id").apply();
                    str = str2;
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
        }
        GlobalScope emptyProvider = GlobalScope.INSTANCE;
        if (str != null) {
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            Job job = NonCancellable.INSTANCE;
            dispatcher.getClass();
            CoroutineLauncher.launch(emptyProvider, dispatcher.plus(job), new SuspendTask(0, str, null), 2);
        }
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        String uid = currentUser != null ? currentUser.getUid() : null;
        if (uid != null) {
            String trim2 = StringUtils.trim(uid).toString();
            String str3 = trim2;
            if (trim2 == null) {
                str3 = "";
            }
            // A blank uid ends the method here, but any stream cleanup already launched above
            // keeps running.
            if (str3.length() == 0) {
                return;
            }
            CoroutineDispatcher dispatcher = Dispatchers.getIO();
            Job job = NonCancellable.INSTANCE;
            dispatcher.getClass();
            CoroutineLauncher.launch(emptyProvider, dispatcher.plus(job), new UserCleanupTask(str3, applicationContext, null), 2);
        }
    }
}
