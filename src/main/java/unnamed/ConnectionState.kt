package unnamed

/** State of the media connection of a private call. */
enum class ConnectionState { IDLE, CONNECTING, CONNECTED, DISCONNECTED, DECLINED, BUSY, TIMEOUT, FAILED }
