package com.belrorix.camerakit.internal;

public final class ApplicationClientProvider implements e94 {
	public final e94 applicationInfoProvider;
	public final e94 channelProvider;
	public final e94 noNetworkTransformerProvider;
	public final e94 schedulersProvider;

	public ApplicationClientProvider(
		ChannelProvider channel,
		InstanceSupplier applicationInfo,
		e94 noNetworkTransformer,
		e94 schedulers
	) {
		this.applicationInfoProvider = applicationInfo;
		this.channelProvider = channel;
		this.noNetworkTransformerProvider = noNetworkTransformer;
		this.schedulersProvider = schedulers;
	}

	@Override
	public final Object get() {
		Callback applicationInfo = (Callback) this.applicationInfoProvider.get();
		e94 channel = this.channelProvider;
		NoNetworkTransformer noNetworkTransformer = (NoNetworkTransformer) this.noNetworkTransformerProvider.get();
		DisposableWrapper schedulers = (DisposableWrapper) this.schedulersProvider.get();

		en2.d(applicationInfo, "applicationInfo");
		en2.d(channel, "channel");
		en2.d(noNetworkTransformer, "noNetworkTransformerProvider");
		en2.d(schedulers, "schedulersProvider");

		Request request = new Request("");
		SchedulersModule modules = new SchedulersModule(request, schedulers.schedulers);

		GrpcStub stub = GrpcStubFactory.create(applicationInfo, new ProviderFunctionReference(channel), modules, noNetworkTransformer);
		return new ApplicationClient(stub);
	}
}
