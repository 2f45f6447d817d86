package com.belrorix.camerakit.internal;

public final class AutoConfiguredLoadBalancer {

	public final zd factory;

	public final p83 helper;

	public t53 delegate;

	public u53 delegateProvider;

	public AutoConfiguredLoadBalancer(zd factory, p83 helper) {
		this.factory = factory;
		this.helper = helper;
		w53 registry = factory.a;
		String policy = factory.b;
		synchronized (registry) {
			this.delegateProvider = (u53) registry.b.get(ArgumentChecks2.checkNotNull(policy, "policy"));
		}
		if (this.delegateProvider != null) {
			this.delegate = this.delegateProvider.a(helper);
		} else {
			unnamed.Logger2.fail(StringMessages.build(new StringBuilder("Could not find policy '"), factory.b,
					"'. Make sure its implementation is either registered to LoadBalancerRegistry or included in META-INF/services/io.grpc.LoadBalancerProvider from your jar files."));
			throw null;
		}
	}
}
