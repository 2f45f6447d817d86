package com.belrorix.camerakit.internal;

/** Base of the hashers that take bytes and give the hash of all they took. */
public abstract class ByteHasherBase {
    /** The hash of the bytes taken so far; a hasher gives it once. */
    public abstract ByteArrayValue computeHash();
}
