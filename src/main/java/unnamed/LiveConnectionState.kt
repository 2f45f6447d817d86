package unnamed

/** State of the connection of the user's own live stream. */
enum class LiveConnectionState { IDLE, CONNECTING, CONNECTED, DISCONNECTED }
