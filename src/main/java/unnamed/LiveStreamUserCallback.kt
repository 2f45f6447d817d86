package unnamed

import android.util.Log
import androidx.lifecycle.lifecycleScope
import com.fennoro.datingapp.LiveStreamActivity
import kotlinx.coroutines.launch

/**
 * The host's invitation of a viewer (kind 0): the tapped user (by id) gets a live invite from the
 * host [hostUid] ([hostName] names the host in the log). The host and blank ids are not invited.
 */
class LiveStreamUserCallback(
    private val activity: LiveStreamActivity,
    private val hostName: String,
    private val hostUid: String,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val targetId = (value as String).trim()
        if (targetId.isNotEmpty() && targetId != hostUid) {
            activity.lifecycleScope.launch {
                try {
                    activity.firebaseService.sendLiveInvite(hostUid, targetId)
                } catch (t: Throwable) {
                    Log.w(LiveStreamActivity.TAG, "invite from $hostName to $targetId", t)
                }
            }
        }
        return Unit
    }
}
