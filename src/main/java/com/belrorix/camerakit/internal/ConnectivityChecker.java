package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;

/** Tells whether the device is connected, through the system's connectivity manager. */
public final class ConnectivityChecker {
    public final ConnectivityManager connectivityManager;

    public ConnectivityChecker(ConnectivityManager connectivityManager) {
        Preconditions.checkNotNull(connectivityManager, "connectivityManager");
        this.connectivityManager = connectivityManager;
    }
}
