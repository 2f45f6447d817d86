package unnamed

/** What a snapshot listener remembers between snapshots: whether its first one has been seen. */
open class ListenerState {
    @JvmField var firstSnapshotSeen: Boolean = false
}
