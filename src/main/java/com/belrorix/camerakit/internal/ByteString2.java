package com.belrorix.camerakit.internal;

/**
 * A read-only sequence of items reached by index: size tells how many, itemAt gives one.
 */
public abstract class ByteString2 implements Iterable {
    public abstract int size();

    public abstract Object itemAt(int index);
}
