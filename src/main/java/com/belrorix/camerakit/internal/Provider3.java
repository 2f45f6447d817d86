/*
 * Declares a no-argument source of an untyped value.
 */
package com.belrorix.camerakit.internal;

public interface Provider3 {
  Object get();
}
