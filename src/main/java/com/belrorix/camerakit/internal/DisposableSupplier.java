package com.belrorix.camerakit.internal;

public final class DisposableSupplier implements e94 {
    /**
     * Returns a new x30 on every call; none is shared between callers.
     */
    @Override
    public final Object get() {
        return new x30();
    }

}
