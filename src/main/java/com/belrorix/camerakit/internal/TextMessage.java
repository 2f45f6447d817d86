package com.belrorix.camerakit.internal;

/**
 * The extra text of a request message (field 7). The first commit names no fields of its own, so every field is kept as read
 * (as unknown fields) and written back unchanged.
 */
public final class TextMessage extends ProtoMessage {
    public TextMessage() {
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        int tag;
        do {
            tag = input.readTag();
            if (tag == 0) {
                break;
            }
        } while (mergeUnknownField(input, tag));
        return this;
    }
}
