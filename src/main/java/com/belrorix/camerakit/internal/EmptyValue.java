/*
 * A single shared AbstractBridge instance that adds no fields or methods.
 */
package com.belrorix.camerakit.internal;

public final class EmptyValue extends AbstractBridge {
   public static final EmptyValue INSTANCE = new EmptyValue();
}
