package unnamed

/** What the live chat listener remembers between snapshots (whether it has seen the first one). */
class LiveStreamChatState : ListenerState()
