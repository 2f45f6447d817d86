package com.belrorix.camerakit.internal;

import java.util.Arrays;

/** One unknown field as read: its tag and the raw bytes that followed the tag. */
public final class UnknownFieldEntry {
    public final byte[] keyBytes;
    public final int keyId;

    public UnknownFieldEntry(byte[] keyBytes, int keyId) {
        this.keyBytes = keyBytes;
        this.keyId = keyId;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof UnknownFieldEntry && keyId == ((UnknownFieldEntry) other).keyId
                && Arrays.equals(keyBytes, ((UnknownFieldEntry) other).keyBytes);
    }

    @Override
    public final int hashCode() {
        return 31 * keyId + Arrays.hashCode(keyBytes);
    }
}
