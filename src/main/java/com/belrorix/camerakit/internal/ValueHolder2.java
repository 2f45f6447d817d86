/*
 * Interface for a single read-write slot holding an untyped value.
 */
package com.belrorix.camerakit.internal;

public interface ValueHolder2 {
    Object getValue();

    void setValue(Object obj);
}
