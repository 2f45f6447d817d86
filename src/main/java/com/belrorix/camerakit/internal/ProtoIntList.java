package com.belrorix.camerakit.internal;

/** A repeated int32 or enum field (packed on the wire). */
public interface ProtoIntList extends ProtoList {
    void appendInt(int value);
}
