/*
 * Interface for a mutable slot whose value is read with get and replaced with set.
 */
package com.belrorix.camerakit.internal;

public interface Holder {
    Object get();

    void set(Object obj);
}
