/*
 * Builds a new ApplicationClient on each get() call from four injected providers. Application
 * info, the no-network transformer and the schedulers value are fetched right away. The channel
 * provider is not fetched; it is wrapped in a ProviderFunctionReference and handed to
 * GrpcStubFactory with the other three.
 */
package com.belrorix.camerakit.internal;

import javax.inject.Provider;

public final class ApplicationClientProvider implements Provider {
	public final Provider applicationInfoProvider;
	public final Provider channelProvider;
	public final Provider noNetworkTransformerProvider;
	public final Provider schedulersProvider;

	public ApplicationClientProvider(
		ChannelProvider channel,
		InstanceSupplier applicationInfo,
		Provider noNetworkTransformer,
		Provider schedulers
	) {
		this.applicationInfoProvider = applicationInfo;
		this.channelProvider = channel;
		this.noNetworkTransformerProvider = noNetworkTransformer;
		this.schedulersProvider = schedulers;
	}

	@Override
	public final Object get() {
		Callback applicationInfo = (Callback) this.applicationInfoProvider.get();
		Provider channel = this.channelProvider;
		NoNetworkTransformer noNetworkTransformer = (NoNetworkTransformer) this.noNetworkTransformerProvider.get();
		DisposableWrapper schedulers = (DisposableWrapper) this.schedulersProvider.get();

		en2.d(applicationInfo, "applicationInfo");
		en2.d(channel, "channel");
		en2.d(noNetworkTransformer, "noNetworkTransformerProvider");
		en2.d(schedulers, "schedulersProvider");

		// A new Request and SchedulersModule are made on every call, each built around the same
		// schedulers.source.
		Request request = new Request("");
		SchedulersModule modules = new SchedulersModule(request, schedulers.source);

		GrpcStub stub = GrpcStubFactory.create(applicationInfo, new ProviderFunctionReference(channel), modules, noNetworkTransformer);
		return new ApplicationClient(stub);
	}
}
