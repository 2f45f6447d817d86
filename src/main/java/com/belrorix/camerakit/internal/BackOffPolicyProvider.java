/*
 * Wraps the NetworkRetryPolicy from the delegate provider in a new NoNetworkBackOffPolicy on every
 * get call.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class BackOffPolicyProvider implements Provider {
    public final Provider delegate;

    public BackOffPolicyProvider(Provider provider2) {
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        NetworkRetryPolicy networkRetryPolicy = (NetworkRetryPolicy) this.delegate.get();
        // A null policy from the delegate is rejected before it gets wrapped.
        Preconditions.checkNotNullParameter(networkRetryPolicy, "noNetworkBackOffProvider");
        return new NoNetworkBackOffPolicy(networkRetryPolicy);
    }
}
