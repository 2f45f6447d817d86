/*
 * Protobuf message with no declared fields. Merging hands every tag to mergeUnknownField until end
 * of input, shown by tag 0, or until that call returns false.
 */
package com.belrorix.camerakit.internal;

public class UnknownFieldsMessage extends ProtoMessage {
    public UnknownFieldsMessage() {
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
