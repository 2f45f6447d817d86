package unnamed

import android.content.Context
import android.util.Log
import kotlin.coroutines.Continuation

/**
 * Runs when the app's task is swept away: a live stream this user was still hosting is ended,
 * so viewers are not left watching a room nobody broadcasts.
 */
class UserCleanupTask(
    private val uid: String,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val prefs = context.getSharedPreferences("zipper_live_cleanup_v1", Context.MODE_PRIVATE)
        val hosting = prefs.getString("hosting_live_uid", null)?.trim()
        if (hosting.isNullOrEmpty() || hosting != uid) return
        prefs.edit().remove("hosting_live_uid").apply()
        try {
            ServiceLocator.firebase.endLiveStream(uid, null)
        } catch (e: Exception) {
            Log.w("LiveTaskCleanup", "endLiveStream on task removal uid=$uid", e)
        }
    }
}
