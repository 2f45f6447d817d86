package unnamed

/** A call invite addressed to the signed-in user, as the store's listeners decode it. */
data class IncomingCall(
    val callerId: String,
    val callerName: String,
    val roomId: String,
    val isVideoCall: Boolean,
) {
    /** The call's id: its room. */
    val callId: String get() = roomId
    val isVideo: Boolean get() = isVideoCall
}
