/*
 * A function of two untyped inputs that combines them into one result.
 */
package com.belrorix.camerakit.internal;

public interface BinaryOperation {
   Object apply(Object first, Object second);
}
