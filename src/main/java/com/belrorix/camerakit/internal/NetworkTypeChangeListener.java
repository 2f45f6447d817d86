package com.belrorix.camerakit.internal;

/** A listener of NetworkMonitor (short name): a(type) gets each new network type. */
public interface NetworkTypeChangeListener {
    void a(int networkType);
}
