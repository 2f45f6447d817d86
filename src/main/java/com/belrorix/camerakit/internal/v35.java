package com.belrorix.camerakit.internal;

/**
 * The supplier DispatchingSupplier is: a {@link Provider3} under the short name it implements, as
 * AbstractStream.a/AbstractStream.defer take it.
 */
public interface v35 extends Provider3 {
}
