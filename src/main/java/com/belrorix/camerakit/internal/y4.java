package com.belrorix.camerakit.internal;

/**
 * A config value given as a message (a config value's field 6): e holds its bytes (field 1).
 * Every field is also kept as read (as unknown fields), so the message is written back
 * unchanged.
 */
public final class y4 extends ProtoMessage {
    public byte[] e;

    public y4() {
        this.e = new byte[0];
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            int start = input.position;
            if (tag == 10) {
                int length = input.readRawVarint32();
                int from = input.position;
                input.position = start;
                input.skipField(tag);
                this.e = java.util.Arrays.copyOfRange(input.buffer, from, from + length);
            }
            input.position = start;
            if (!mergeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }
}
