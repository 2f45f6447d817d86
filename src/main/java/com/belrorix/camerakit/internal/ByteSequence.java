package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** An immutable run of bytes: the value of a bytes field. */
public class ByteSequence implements java.io.Serializable {
    public static final ByteSequence EMPTY = new LiteralByteSequence(new byte[0]);

    /** Copies a slice out of a buffer that the caller keeps using. */
    public interface ArrayCopier {
        byte[] copyFrom(byte[] bytes, int offset, int length);
    }

    public static final ArrayCopier arrayCopier = (bytes, offset, length) -> Arrays.copyOfRange(bytes, offset, offset + length);

    public final byte[] bytes;

    /** The text these bytes were encoded from as UTF-8, when known. */
    public transient String text;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Checks that [start, end) lies in an array of the given size. */
    public static int checkRange(int start, int end, int size) {
        int length = end - start;
        if ((start | end | length | (size - end)) < 0) {
            throw new IndexOutOfBoundsException("Range [" + start + ", " + end + ") out of bounds for size " + size);
        }
        return length;
    }

    public final int size() {
        return bytes.length;
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ByteSequence && Arrays.equals(bytes, ((ByteSequence) other).bytes);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
