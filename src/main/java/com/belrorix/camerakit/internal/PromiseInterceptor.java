package com.belrorix.camerakit.internal;

import io.grpc.MethodDescriptor;
import io.grpc.Status;

import kotlin.jvm.functions.Function1;

/** Hands the status of each remote call, when it closes, to the callback. */
public final class PromiseInterceptor extends CallCloseInterceptor {
    public final Function1 callback;

    public PromiseInterceptor(Function1 callback) {
        Preconditions.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }

    @Override
    protected void onCallClosed(MethodDescriptor method, long startMillis, long durationMillis, Status status) {
        callback.invoke(status);
    }
}
