package unnamed

/** Named signalling steps run on a call's WebRtcSession. */
object SignalingActions {
    /** Restarts ICE on the session's connection for [reason]; the offering side sends a new offer. */
    @JvmStatic
    fun perform(session: Any, reason: String) {
        (session as WebRtcSession).restartIce(reason)
    }
}
