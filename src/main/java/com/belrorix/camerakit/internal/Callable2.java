/*
 * Declares an empty interface with no methods for other types to implement.
 */
package com.belrorix.camerakit.internal;

public interface Callable2 {
}
