package com.belrorix.camerakit.internal;

import java.util.concurrent.Executor;

import io.grpc.CallCredentials;

/**
 * Call credentials under the names their subclasses use: intercept gets the request, the
 * executor for asynchronous work and the chain to proceed with the headers.
 */
public abstract class InterceptorBase extends CallCredentials {

    public abstract void intercept(Request2 request, Executor appExecutor, Chain chain);

    @Override
    public final void applyRequestMetadata(RequestInfo requestInfo, Executor appExecutor, MetadataApplier applier) {
        intercept(new Request2(requestInfo), appExecutor, new Chain(applier));
    }
}
