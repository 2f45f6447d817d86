package com.belrorix.camerakit.internal;

/** Out-values of the WireDecoder readers: each reader returns a position and leaves its value here. */
public final class DecoderRegisters {
    public int intValue;
    public long longValue;
    public Object objectValue;
}
