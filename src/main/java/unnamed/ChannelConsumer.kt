package unnamed

/**
 * One of several consumers draining a shared [channel]: each item goes to [handler], and
 * [pending] counts the items still owed across all of them. Run in [scope].
 */
class ChannelConsumer(
    @JvmField val pending: Any,
    @JvmField val scope: Any,
    @JvmField val handler: Any,
    @JvmField val channel: Any
)
