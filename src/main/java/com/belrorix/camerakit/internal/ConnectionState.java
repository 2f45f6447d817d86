package com.belrorix.camerakit.internal;

/** Keepalive state of one connection, as ConnectionPinger moves it. */
public enum ConnectionState {
    IDLE,
    PING_SCHEDULED,
    PING_DELAYED,
    PING_SENT,
    IDLE_AND_PING_SENT,
    DISCONNECTED
}
