/*
 * Value object pairing a connected flag with a network transport type, plus a shared DISCONNECTED
 * constant whose transport is UNAVAILABLE.
 */
package com.belrorix.camerakit.internal;

public final class NetworkStatus {
    public static final NetworkStatus DISCONNECTED = new NetworkStatus(false, NetworkType2.UNAVAILABLE);
    public final boolean connected;
    public final NetworkType2 networkTransport;

    public NetworkStatus(boolean z, NetworkType2 networkType2) {
        Checks.parameterNotNull(networkType2, "networkTransport");
        this.connected = z;
        this.networkTransport = networkType2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworkStatus)) {
            return false;
        }
        NetworkStatus networkStatus = (NetworkStatus) obj;
        // Transport is compared by reference, so two statuses are equal only when they hold the
        // very same transport object.
        return this.connected == networkStatus.connected && this.networkTransport == networkStatus.networkTransport;
    }

    public final int hashCode() {
        // Example: connected=true adds Boolean.hashCode(true), which is 1231, times 31 to the
        // transport's hash, while false adds 1237 times 31.
        return this.networkTransport.hashCode() + (Boolean.hashCode(this.connected) * 31);
    }

    public final String toString() {
        return "NetworkStatus(connected=" + this.connected + ", networkTransport=" + this.networkTransport + ')';
    }
}
