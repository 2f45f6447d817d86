package unnamed

/** A call or live session that tells whether its signalling is ready to carry messages. */
interface LiveSessionState {
    fun isReady(): Boolean
}
