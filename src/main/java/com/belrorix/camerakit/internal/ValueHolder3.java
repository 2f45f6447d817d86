/*
 * One-method interface exposing a single untyped value through getValue.
 */
package com.belrorix.camerakit.internal;

public interface ValueHolder3 {
    Object getValue();
}
