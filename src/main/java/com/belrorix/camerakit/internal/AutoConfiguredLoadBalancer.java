/*
 * Finds the load-balancing policy provider named by the factory in the LoadBalancerRegistry it
 * supplies. When a provider is found, the constructor creates the delegate LoadBalancer from it
 * with the given helper. When none is found, construction does not complete.
 */
package com.belrorix.camerakit.internal;

import io.grpc.LoadBalancer;
import io.grpc.LoadBalancerProvider;
import io.grpc.LoadBalancerRegistry;

public final class AutoConfiguredLoadBalancer {

	public final zd factory;

	public final LoadBalancer.Helper helper;

	public LoadBalancer delegate;

	public LoadBalancerProvider delegateProvider;

	public AutoConfiguredLoadBalancer(zd factory, LoadBalancer.Helper helper) {
		this.factory = factory;
		this.helper = helper;
		LoadBalancerRegistry registry = factory.a;
		String policy = factory.b;
		// The registry lookup runs while holding the registry's monitor.
		synchronized (registry) {
			this.delegateProvider = registry.getProvider(ArgumentChecks2.checkNotNull(policy, "policy"));
		}
		if (this.delegateProvider != null) {
			this.delegate = this.delegateProvider.newLoadBalancer(helper);
		} else {
			// The message names the policy that could not be found and the two places its provider
			// can be registered.
			unnamed.Logger2.fail(StringFieldFormatter.appendWithSuffix(new StringBuilder("Could not find policy '"), factory.b,
					"'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
			throw null;
		}
	}
}
