package unnamed

/**
 * Imposta lo stato di pubblicazione del proprio posto nell'audio party;
 * gli errori vengono solo registrati nel log.
 */
class SeatPublishingTask(
    private val repository: DatingViewModel,
    private val partyId: String,
    private val seatIndex: Int,
    private val streamKey: String,
    private val publishAudio: Boolean,
) {

    suspend fun run() {
        // Failures are only logged, so run() returns normally and callers cannot tell whether
        // publishing succeeded.
        runCatching {
            repository.repository.setAudioPartySeatPublishing(
                partyId,
                seatIndex,
                streamKey,
                publishAudio,
            )
        }.onFailure { ex ->
            android.util.Log.w("DatingViewModel", "setMyAudioPartySeatPublishing", ex)
        }
    }
}
