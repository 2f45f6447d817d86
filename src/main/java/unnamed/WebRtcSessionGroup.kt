package unnamed

/**
 * The voice sessions a live host runs beside its own call, one per co-host; reset closes them
 * all before the group is filled again.
 */
class WebRtcSessionGroup {
    val sessions: MutableList<WebRtcSession> = mutableListOf()

    /** Closes every session of the group and forgets them. */
    fun reset() {
        val current = sessions.toList()
        sessions.clear()
        current.forEach { it.close() }
    }
}
