package com.belrorix.camerakit.internal;

/**
 * The value CompositeDelegate's qr1 case maps (short name). The first commit names the type but
 * calls no member of it.
 */
public interface pr1 {
}
