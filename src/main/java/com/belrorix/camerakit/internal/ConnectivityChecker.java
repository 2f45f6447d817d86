package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Tells whether the device is connected, through the system's connectivity manager. */
public final class ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        Preconditions.checkNotNull(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }

    /** Whether the active network is connected (the manager's view of it). */
    @SuppressWarnings("deprecation")
    public boolean isConnected() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
