package com.belrorix.camerakit.internal;

/**
 * The value DispatchingSupplier's case 1 takes. The first commit calls no member of it and nothing
 * makes a DispatchingSupplier of that kind.
 */
public interface e94 {
}
