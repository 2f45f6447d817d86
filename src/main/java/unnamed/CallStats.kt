package unnamed

/** What the call screen is handed about the call's connection: reconnects so far, and whether the peer's video and audio are on. */
data class CallStats(val reconnectAttempts: Int, val remoteVideoEnabled: Boolean, val remoteAudioEnabled: Boolean)
