/*
 * Builds a network-status stream from connectivity events merged with a periodic poll, and
 * subscribes to it with a disposable owned by disposeOnClose. getConnectionState reads the current
 * transport type from a status provider, and wrapProvider wraps a status provider.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.ConnectivityManager;

import java.util.concurrent.TimeUnit;

import unnamed.ProviderWrapper;

public abstract class NetworkStatusKt {
    public static final rv3 createNetworkStatus(Context context, ConnectivityManager connectivityManager, t52 networkStatusProvider, CompositeDisposable disposeOnClose, DisposableWrapper schedulersProvider) {
        en2.d(context, "context");
        en2.d(connectivityManager, "connectivityManager");
        en2.d(networkStatusProvider, "networkStatusProvider");
        en2.d(disposeOnClose, "disposeOnClose");
        en2.d(schedulersProvider, "schedulersProvider");
        SchedulerTag tag = new SchedulerTag("networkStatusObservable");
        // One tagged scheduler serves both scheduler calls on the connectivity stream and the
        // polling timer below.
        TaggedSchedulers taggedSchedulers = new TaggedSchedulers(tag, schedulersProvider.schedulers);
        AbstractStream connectivityChanges = AbstractStream.b(new ConnectivityEventSource(connectivityManager, disposeOnClose)).b(taggedSchedulers.scheduler).c(taggedSchedulers.scheduler);
        go4 scheduler = taggedSchedulers.scheduler;
        // Connectivity events merged with a periodic re-check every 300 seconds.
        final rv3 i = connectivityChanges.a((SubscribableSource) AbstractStream.a(0L, 300L, TimeUnit.SECONDS, scheduler).g(new NetworkStatusPoll(networkStatusProvider))).d().g().i();
        // The subscription made here is added to disposeOnClose, so disposing that container ends
        // it.
        disposeOnClose.a(i.a(n72.d, n72.e, n72.c));
        return i;
    }

    public static final NetworkType2 getConnectionState(t52 provider) {
        // Reads the provider's current NetworkStatus on every call and returns its
        // networkTransport; the provider must yield a NetworkStatus, or the cast fails.
        return ((NetworkStatus) provider.a()).networkTransport;
    }

    public static final t52 wrapProvider(t52 networkStatusProvider) {
        en2.d(networkStatusProvider, "networkStatusProvider");
        return new ProviderWrapper(networkStatusProvider, 0);
    }
}
