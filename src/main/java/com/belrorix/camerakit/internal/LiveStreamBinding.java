package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

import io.grpc.Metadata;

/**
 * The credentials of an application without an auth token provider: its application id as the
 * bearer token, as AuthHeaderInterceptor falls back to.
 */
public final class LiveStreamBinding extends InterceptorBase {
    public final String applicationId;

    public LiveStreamBinding(String applicationId) {
        Preconditions.checkNotNullParameter(applicationId, "applicationId");
        this.applicationId = applicationId;
    }

    @Override
    public void intercept(Request2 request, Executor appExecutor, Chain chain) {
        Metadata headers = new Metadata();
        headers.put(NetworkHelpers.AUTHORIZATION_HEADER.grpcKey(), "Bearer " + applicationId);
        chain.proceed(headers);
    }
}
