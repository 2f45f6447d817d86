/*
 * Copies a run of bytes given as a start index and a length: start 2 and length 3 give indexes 2
 * to 4, and Arrays.copyOfRange pads with zeros past the array's end.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ByteArrayCopier implements ByteRangeCopier {
    @Override
    public final byte[] copy(byte[] copyOfRange, int i, int i2) {
        return Arrays.copyOfRange(copyOfRange, i, i2 + i);
    }
}
