// Stand-in for Firebase Cloud Messaging (not served by any registry): there is no push service
// here, so the device token is a random id made once per process. Called members only.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val deviceToken = UUID.randomUUID().toString()

    val token: Task<String> get() = Tasks.forResult(deviceToken)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared

        // Token steps of the messaging SDK's own worker (o, e, f): there is no push service here,
        // so they fail plainly if they are ever reached.
        @JvmStatic
        fun o(messaging: FirebaseMessaging, source: com.google.android.gms.tasks.TaskCompletionSource<*>): Unit =
            throw UnsupportedOperationException("FirebaseMessaging.o: no push service")

        @JvmStatic
        fun e(messaging: FirebaseMessaging, source: com.google.android.gms.tasks.TaskCompletionSource<*>): Unit =
            throw UnsupportedOperationException("FirebaseMessaging.e: no push service")

        @JvmStatic
        fun f(messaging: FirebaseMessaging, source: com.google.android.gms.tasks.TaskCompletionSource<*>): Unit =
            throw UnsupportedOperationException("FirebaseMessaging.f: no push service")
    }
}

/** Base of the app's push message service. No push service delivers here, so nothing calls its callbacks. */
abstract class FirebaseMessagingService : android.app.Service() {
    open fun onMessageReceived(message: RemoteMessage) {}
    open fun onNewToken(token: String) {}
    override fun onBind(intent: android.content.Intent?): android.os.IBinder? = null
}

/** A push message: its data payload. */
class RemoteMessage internal constructor(val data: Map<String, String>)
