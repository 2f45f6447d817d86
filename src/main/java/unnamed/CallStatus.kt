package unnamed

/** Where a private call stands, as the call screen shows it. */
enum class CallStatus { IDLE, RINGING, CONNECTING, CONNECTED, DECLINED, CONNECTION_LOST }
