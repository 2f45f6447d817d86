package com.belrorix.camerakit.internal;

/**
 * One item of a request message (field 1, repeated). The first commit names no fields of its own, so every field is kept as read
 * (as unknown fields) and written back unchanged.
 */
public final class ItemMessage extends ProtoMessage {
    private static volatile ItemMessage[] empty;

    public static ItemMessage[] emptyArray() {
        if (empty == null) {
            empty = new ItemMessage[0];
        }
        return empty;
    }

    public ItemMessage() {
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
