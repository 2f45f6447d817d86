package com.belrorix.camerakit.internal;

public final class BackOffPolicyProvider implements Provider2 {
    public final Provider2 delegate;

    public BackOffPolicyProvider(Provider2 provider2) {
        this.delegate = provider2;
    }

    @Override
    public final Object get() {
        NetworkRetryPolicy networkRetryPolicy = (NetworkRetryPolicy) this.delegate.get();
        Preconditions.checkNotNullParameter(networkRetryPolicy, "noNetworkBackOffProvider");
        return new NoNetworkBackOffPolicy(networkRetryPolicy);
    }
}
