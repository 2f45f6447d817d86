// Stand-in for Crashlytics' internal Remote Config proxy (Crashlytics is not served by any
// registry): with no Remote Config there is nothing to subscribe to, so its step fails plainly if
// it is ever reached.
package com.google.firebase.crashlytics.internal;

import com.google.firebase.inject.Provider;

public final class RemoteConfigDeferredProxy {
    private RemoteConfigDeferredProxy() {
    }

    public static void a(CrashlyticsRemoteConfigListener listener, Provider provider) {
        throw new UnsupportedOperationException("RemoteConfigDeferredProxy.a: no Remote Config in this build");
    }
}
