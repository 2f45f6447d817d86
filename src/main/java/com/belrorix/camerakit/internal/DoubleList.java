package com.belrorix.camerakit.internal;

/** A repeated double field (packed on the wire). */
public interface DoubleList extends ProtoList {
}
