/*
 * Maps an ActionButton to an ApiResponse by running a readGeoData call through
 * GameRepository.execute with the stored request. callReadGeoData does the blocking unary call: it
 * parses the raw bytes into a GeoKey, sends it over the button's channel with its call options,
 * and returns the GeoDataMessage reply. The RPC method descriptor is built lazily and cached in a
 * static field of GeoStorageMethods that all calls share.
 */
package com.belrorix.camerakit.internal;

import unnamed.ReadGeoDataCall;

public final class GeoDataFetcher implements ValueMapper {
    public final GameRepository gameRepository;
    public final ApiClient request;

    public GeoDataFetcher(GameRepository gameRepo, ApiClient request) {
        this.gameRepository = gameRepo;
        this.request = request;
    }

    @Override
    public final Object apply(Object obj) {
        return readGeoData((ActionButton) obj);
    }

    public final ApiResponse readGeoData(ActionButton jwt) {
        return GameRepository.execute(this.gameRepository, jwt, this.request, "readGeoData", new ReadGeoDataCall(17));
    }

    public static final GeneratedMessage callReadGeoData(ActionButton actionButton, byte[] proto) {
        // A null byte array fails here, before any parsing.
        Preconditions.checkNotNullParameter(proto, "proto");
        GeoKey parseFrom = GeoKey.parseFrom(proto);
        Descriptor channel = actionButton.channel;
        RpcMethodDescriptor method = GeoStorageMethods.readGeoDataMethod;
        // The first unlocked read skips locking once the descriptor exists. The second read inside
        // the lock stops two threads that both saw null from each building and publishing a
        // descriptor.
        if (method == null) {
            synchronized (GeoStorageMethods.class) {
                method = GeoStorageMethods.readGeoDataMethod;
                if (method == null) {
                    RpcMethodDescriptorBuilder builder = RpcMethodDescriptor.newBuilder();
                    builder.type = RpcMethodType.UNARY;
                    builder.fullMethodName = RpcMethodDescriptor.generateFullMethodName("games.services.GeoStorage", "ReadGeoData");
                    builder.sampledToLocalTracing = true;
                    GeoKey defaultKey = GeoKey.defaultInstance();
                    LazyEmptyRegistry registry = ProtoMarshallers.extensionRegistry;
                    // Requests and responses are marshalled by ProtoMarshallers seeded with the
                    // default instances of GeoKey and GeoDataMessage.
                    builder.requestMarshaller = new ProtoMarshaller(defaultKey);
                    GeoDataMessage defaultMessage = GeoDataMessage.defaultInstance();
                    builder.responseMarshaller = new ProtoMarshaller(defaultMessage);
                    method = builder.build();
                    GeoStorageMethods.readGeoDataMethod = method;
                }
            }
        }
        GeoDataMessage response = (GeoDataMessage) RpcCalls.blockingUnaryCall(channel, method, actionButton.callOptions, parseFrom);
        // A null reply fails here, so the caller never receives null.
        Preconditions.checkNotNullExpressionValue(response, "readGeoData(...)");
        return response;
    }
}
