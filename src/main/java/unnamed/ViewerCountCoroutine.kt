package unnamed

import android.util.Log
import com.fennoro.datingapp.LiveStreamActivity

/** Clear the PK match signal for this stream, swallowing failures. */
suspend fun clearPkMatchSignalIgnoringErrors(activity: LiveStreamActivity, roomId: String) {
    // Any exception, cancellation included, is dropped and nothing is logged.
    runCatching { activity.firebaseService.clearPkMatchSignal(roomId) }
}

/** Decrement the live viewer count by one, logging failures instead of propagating them. */
suspend fun decrementLiveStreamViewers(activity: LiveStreamActivity, channelName: String) {
    // The decrement is an increment by -1.
    runCatching { activity.firebaseService.incrementLiveStreamViewers(channelName, -1L) }
        .onFailure { Log.w("LiveStreamActivity", "incrementLiveStreamViewers -1", it) }
}
