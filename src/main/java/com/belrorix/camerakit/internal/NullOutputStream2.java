package com.belrorix.camerakit.internal;

import java.io.OutputStream;

/**
 * Implementation of {@link OutputStream} that simply discards written bytes.
 */
public final class NullOutputStream2 extends OutputStream {

    /** Discards the specified byte. */
    @Override
    public final void write(int b) {
    }

    /** Discards the specified byte array. */
    @Override
    public final void write(byte[] b) {
        // getClass() makes a null array throw NullPointerException even though the bytes are
        // discarded.
        b.getClass();
    }

    /** Discards the specified byte array. */
    @Override
    public final void write(byte[] b, int off, int len) {
        // Same null check. off and len are not range-checked.
        b.getClass();
    }

    @Override public final String toString() {
        return "ByteStreams.nullOutputStream()";
    }
}
