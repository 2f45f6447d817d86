package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider2 implements Provider2 {
    public final Provider2 connectivityProvider;

    public ConnectivityManagerProvider2(Provider2 provider2) {
        this.connectivityProvider = provider2;
    }

    @Override
    public final Object get() {
        // Each get builds a new ConnectivityChecker; the manager is checked first under the name
        // connectivityManager.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.connectivityProvider.get();
        Preconditions.checkNotNull(connectivityManager, "connectivityManager");
        return new ConnectivityChecker(connectivityManager);
    }
}
