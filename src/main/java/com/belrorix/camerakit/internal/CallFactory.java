package com.belrorix.camerakit.internal;

public interface CallFactory extends SessionProvider2 {
    
        /**
         * Creates one outgoing stream for method, using the given headers, options and tracers.
         */
        OutgoingStream createCall(
            RpcMethod method,
            Metadata headers,
            CallSettings callOptions,
            StreamTracer[] tracers
        );
}
