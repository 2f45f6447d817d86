package unnamed

import android.util.Log
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive

/** Marks the live session and, for audio parties, prepares and publishes the stream document; the room is started in any case. */
suspend fun DatingViewModel.ensureLivePublishedToFirestore(
    channelId: String,
    userId: String,
) {
    try {
        repository.updateUserLiveStatus(channelId, userId, true)
        repository.ensureLiveStreamDocument(channelId, channelId)
        val partyCtx = state.value.isAudioPartyLive
        if (partyCtx) {
            val seatN = state.value.audioPartySeatCount
            repository.ensureAudioPartyStreamDocument(channelId, seatN)
            // runCatching turns a publish failure into false, allowing one retry instead of
            // aborting.
            var published = runCatching { repository.publishAudioPartyStream(channelId, seatN) }.isSuccess
            if (!published) {
                // One retry after a short pause
                delay(400)
                published = runCatching { repository.publishAudioPartyStream(channelId, seatN) }.isSuccess
            }
            if (!published) {
                Log.w("DatingViewModel", "ensureLivePublishedToFirestore ensureAudioPartyStreamDocument failed")
            } else {
                // Seat count is merged only after a publish attempt succeeded.
                repository.mergeAudioPartyStreamSeatCount(channelId, seatN)
            }
        }
    } catch (e: Throwable) {
        Log.w("DatingViewModel", "ensureLivePublishedToFirestore", e)
    }
    // Runs after the try, so the room starts even when a repository call throws and the remaining
    // steps are skipped, unless the calling coroutine has been cancelled.
    currentCoroutineContext().ensureActive()
    startRoom(channelId)
}
