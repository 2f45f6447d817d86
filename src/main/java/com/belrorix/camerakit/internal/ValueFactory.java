package com.belrorix.camerakit.internal;

/** The input a lens core operation takes when it is given as a factory of its values. */
public interface ValueFactory {
}
