package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver of one NetworkStateSource subscription: each connectivity broadcast hands the
 * observer whether the active network is connected now.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final NetworkStateSource source;
    public final Subscriber5 observer;

    public ConnectivityReceiver(NetworkStateSource source, Subscriber5 observer) {
        this.source = source;
        this.observer = observer;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        observer.onNext(new ConnectivityChecker(source.connectivityManager).isConnected());
    }
}
