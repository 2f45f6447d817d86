package unnamed

/** The sessions a live watcher holds: the stream it watches and, during PK, the guest's stream. */
class WatcherSessionHolder {
    @JvmField var sessionRef: WebRtcSession? = null
    @JvmField var sessionB: WebRtcSession? = null
}
