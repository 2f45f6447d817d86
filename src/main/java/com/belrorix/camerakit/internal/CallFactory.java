/*
 * Interface extending SessionProvider2 with one method that opens a gRPC ClientStream from an
 * RpcMethod, its headers, call settings and stream tracers.
 */
package com.belrorix.camerakit.internal;

import io.grpc.ClientStreamTracer;
import io.grpc.internal.ClientStream;

public interface CallFactory extends SessionProvider2 {
    
        ClientStream createCall(
            RpcMethod method,
            Metadata headers,
            CallSettings callOptions,
            ClientStreamTracer[] tracers
        );
}
