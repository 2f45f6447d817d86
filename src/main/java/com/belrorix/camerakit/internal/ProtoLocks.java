package com.belrorix.camerakit.internal;

/** The lock the ProtoMessage classes take to fill their lazily made shared arrays. */
public final class ProtoLocks {
    public static final Object LOCK = new Object();

    private ProtoLocks() {
    }
}
