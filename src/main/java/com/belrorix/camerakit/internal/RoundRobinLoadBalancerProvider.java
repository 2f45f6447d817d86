/*
 * Load-balancer provider registered under the policy name "round_robin" that creates a
 * RoundRobinLoadBalancer over the given channel. Config parsing ignores the map and returns a
 * StatusOrConfig built from the text "no service config".
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class RoundRobinLoadBalancerProvider extends LoadBalancerProvider {
    @Override // com.belrorix.camerakit.internal.LoadBalancerProvider
    public final StatusOrConfig parseLoadBalancingPolicyConfig(Map map) {
        return new StatusOrConfig("no service config");
    }

    @Override // com.belrorix.camerakit.internal.LoadBalancerProvider
    public final LoadBalancerBase newLoadBalancer(ForwardingChannel forwardingChannel) {
        return new RoundRobinLoadBalancer(forwardingChannel);
    }

    @Override // com.belrorix.camerakit.internal.LoadBalancerProvider
    public final String getPolicyName() {
        return "round_robin";
    }
}
