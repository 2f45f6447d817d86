package com.belrorix.camerakit.internal;

/**
 * A nested value of a field option. Its fields are kept as read: each is held as an unknown field
 * and written back unchanged, so a message passes through parse and write as it came.
 */
public final class ValueMessage extends ProtoMessage {
    public ValueMessage() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !mergeUnknownField(input, tag)) {
                return this;
            }
        }
    }
}
