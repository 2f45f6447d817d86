/*
 * Provider that builds a new ConnectivityChecker around the ConnectivityManager supplied by a
 * wrapped provider on each get call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

import android.net.ConnectivityManager;

public final class ConnectivityManagerProvider2 implements Provider {
    public final Provider connectivityProvider;

    public ConnectivityManagerProvider2(Provider provider2) {
        this.connectivityProvider = provider2;
    }

    @Override
    public final Object get() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.connectivityProvider.get();
        // A null manager from the wrapped provider is rejected here before a checker is built.
        Preconditions.checkNotNull(connectivityManager, "connectivityManager");
        return new ConnectivityChecker(connectivityManager);
    }
}
