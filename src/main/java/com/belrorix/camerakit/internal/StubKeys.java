package com.belrorix.camerakit.internal;

import io.grpc.CallOptions;

/** Call options the client stubs set. */
public final class StubKeys {
    /** The kind of stub that made the call. */
    public static final CallOptions.Key<StubMode> STUB_TYPE = CallOptions.Key.create("internal-stub-type");

    private StubKeys() {
    }
}
