/*
 * Holds one mutable long that code can update through a shared reference.
 */
package com.belrorix.camerakit.internal;

public final class MutableLong {
    public long value;
}
