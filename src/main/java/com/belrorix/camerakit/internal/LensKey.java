package com.belrorix.camerakit.internal;

/** A key naming the lens an operation on the lens core session works on. */
public interface LensKey {
}
