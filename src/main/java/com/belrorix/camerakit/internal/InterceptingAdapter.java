/*
 * Descriptor that sends every call creation through a gRPC ClientInterceptor, passing the wrapped
 * descriptor as the next channel, so the interceptor decides how the delegate's calls are reached.
 * getName reports the wrapped descriptor's name.
 */
package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;
import io.grpc.ClientCall;
import io.grpc.ClientInterceptor;
import io.grpc.MethodDescriptor;

public final class InterceptingAdapter extends Descriptor {
        public final Descriptor delegate;
        public final ClientInterceptor interceptor;

        public InterceptingAdapter(Descriptor delegate, ClientInterceptor interceptor) {
            this.delegate = delegate;
            this.interceptor = (ClientInterceptor) ArgumentChecks2.checkNotNull(interceptor, "interceptor");
        }

        @Override
        public final ClientCall create(MethodDescriptor method, CallOptions callOptions) {
            return interceptor.interceptCall(method, callOptions, delegate);
        }

        @Override
        public final String getName() {
            return delegate.getName();
        }
    }
