package com.belrorix.camerakit.internal;

/** Hands a message's parts (its unknown fields) the output they write to. */
public final class ProtoWriter {
    public final CodedOutput output;

    public ProtoWriter(CodedOutput output) {
        this.output = output;
    }
}
