package com.belrorix.camerakit.internal;

/**
 * ProtoMessage3's nested child. Its fields are kept as read: each is held as an unknown field and
 * written back unchanged.
 */
public final class ChildMessage extends ProtoMessage {
    public ChildMessage() {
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
