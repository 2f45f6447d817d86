package com.belrorix.camerakit.internal;

/**
 * One config of a configs message (field 1, repeated): its key (field 1) and its value (field 2).
 * Every field is also kept as read (as unknown fields), so the message is written back
 * unchanged.
 */
public final class ItemMessage extends ProtoMessage {
    private static volatile ItemMessage[] empty;

    public String key;
    public ConfigValue value;

    public static ItemMessage[] emptyArray() {
        if (empty == null) {
            empty = new ItemMessage[0];
        }
        return empty;
    }

    public ItemMessage() {
        this.key = "";
        this.value = null;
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
                this.key = input.readString();
            } else if (tag == 18) {
                if (this.value == null) {
                    this.value = new ConfigValue();
                }
                input.readMessage(this.value);
            }
            input.position = start;
            if (!mergeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }
}
