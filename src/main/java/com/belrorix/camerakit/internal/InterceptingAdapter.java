package com.belrorix.camerakit.internal;

public final class InterceptingAdapter extends Descriptor {
        public final Descriptor delegate;
        public final CallInterceptor interceptor;

        public InterceptingAdapter(Descriptor delegate, CallInterceptor interceptor) {
            this.delegate = delegate;
            // The interceptor must be non-null, but delegate is not checked.
            this.interceptor = (CallInterceptor) ArgumentChecks2.checkNotNull(interceptor, "interceptor");
        }

        @Override
        public final OutgoingCall create(RpcMethod method, CallSettings callOptions) {
            // Every call goes through the interceptor, which receives delegate as the next
            // channel.
            return interceptor.intercept(method, callOptions, delegate);
        }

        @Override
        public final String getName() {
            return delegate.getName();
        }
    }
