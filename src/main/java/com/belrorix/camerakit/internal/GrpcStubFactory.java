/*
 * buildChannelPipeline makes a reactive chain that creates a channel from the provider, flat-maps
 * it through the response transformer, maps errors with the retry policy, filters with
 * CompletionFilter and subscribes on the single scheduler. createBlockingStub builds a stub over
 * the channel that the given provider yields.
 */
package com.belrorix.camerakit.internal;

import unnamed.ChannelFactory;

public abstract class GrpcStubFactory {

    public static final ReactiveChain buildChannelPipeline(
            Callback retryPolicy,
            ProviderFunctionReference channelProvider,
            SchedulersModule schedulers,
            ResponseTransformer responseTransformer) {
        return ReactiveSource.fromCallable(new ChannelFactory(channelProvider, 1))
                .flatMap(
                        responseTransformer.transform(
                                new CustomMaxCount(5)
                        )
                )
                .map(new ErrorMapper(retryPolicy))
                .filter(new CompletionFilter())
                .subscribeOn(schedulers.singleScheduler);
    }

    public static final PrivacySettings createBlockingStub(ValueProvider5 stub) {
        NamePartEdge rawChannel = (NamePartEdge) stub.getValue2();
        // Tags the call options with the BLOCKING stub type. The channel and the options then pass
        // ArgumentChecks2.checkNotNull before the stub is created with the default request
        // message.
        CallOptions blockingOptions = CallOptions.DEFAULT.withOption(GrpcCalls.stubFactory, StubType.BLOCKING);
        NamePartEdge channel = (NamePartEdge) ArgumentChecks2.checkNotNull(rawChannel, "channel");
        CallOptions callOptions = (CallOptions) ArgumentChecks2.checkNotNull(blockingOptions, "callOptions");
        RequestMessage2 defaultMessage = RequestMessage2.getDefaultMessage();
        return (PrivacySettings) GrpcCalls.createStub(channel, ChannelInterceptors.create(), callOptions, defaultMessage);
    }

}
