/*
 * Interface that extends Provider3 without adding any methods of its own.
 */
package com.belrorix.camerakit.internal;

public interface ExtendedLensSession extends Provider3 {
}
