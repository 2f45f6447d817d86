package unnamed

/**
 * The live room's host side as an audio party watcher sees it: it waits until the host has
 * subscribed, then starts its viewers' voice sessions on the host's session and keeps them among
 * the host's co-sessions.
 */
interface LiveHostHandle {
    /** Suspends until the host has subscribed to its room. */
    suspend fun awaitSubscribe()

    /** The host's own WebRTC session, null before it starts. */
    val session: WebRtcSession?

    /** The co-sessions started beside the host's session (closed with it). */
    val coSessions: MutableList<WebRtcSession>
}
