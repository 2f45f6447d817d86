package com.belrorix.camerakit.internal;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerRegistry;

/**
 * Makes the load balancers that pick their policy by name (gRPC's auto-configured load balancer
 * factory): a is the registry the policy's provider is looked up in, b the policy's name.
 */
public final class zd {
    public final LoadBalancerRegistry a;
    public final String b;

    public zd(LoadBalancerRegistry registry, String defaultPolicy) {
        this.a = ArgumentChecks2.checkNotNull(registry, "registry");
        this.b = ArgumentChecks2.checkNotNull(defaultPolicy, "defaultPolicy");
    }

    public zd(String defaultPolicy) {
        this(LoadBalancerRegistry.getDefaultRegistry(), defaultPolicy);
    }

    public final AutoConfiguredLoadBalancer a(LoadBalancer.Helper helper) {
        return new AutoConfiguredLoadBalancer(this, helper);
    }
}
