package com.belrorix.camerakit.internal;

/**
 * The value of a config, one of: int32 (field 1), int64 (2), float (3), bool (4), string (5),
 * a message (6, y4) or double (9); valueCase is the field number of the one set (0 for none) and
 * value holds it. Every field is also kept as read (as unknown fields), so the message is
 * written back unchanged.
 */
public final class ConfigValue extends ProtoMessage {
    public int valueCase;
    public Object value;

    public ConfigValue() {
        this.valueCase = 0;
        this.value = null;
        this.unknownFields = null;
        this.memoizedSize = -1;
    }

    private static long littleEndian(byte[] buffer, int start, int length) {
        long result = 0;
        for (int i = length - 1; i >= 0; i--) {
            result = (result << 8) | (buffer[start + i] & 0xffL);
        }
        return result;
    }

    @Override
    public final ProtoMessage mergeFrom(CodedInput input) throws InvalidProtoException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0) {
                break;
            }
            int start = input.position;
            switch (tag) {
                case 8:
                    this.value = input.readInt32();
                    this.valueCase = 1;
                    break;
                case 16:
                    this.value = input.readInt64();
                    this.valueCase = 2;
                    break;
                case 29:
                    input.skipField(tag);
                    this.value = Float.intBitsToFloat((int) littleEndian(input.buffer, start, 4));
                    this.valueCase = 3;
                    break;
                case 32:
                    this.value = input.readBool();
                    this.valueCase = 4;
                    break;
                case 42:
                    this.value = input.readString();
                    this.valueCase = 5;
                    break;
                case 50: {
                    y4 message = this.valueCase == 6 ? (y4) this.value : new y4();
                    input.readMessage(message);
                    this.value = message;
                    this.valueCase = 6;
                    break;
                }
                case 73:
                    input.skipField(tag);
                    this.value = Double.longBitsToDouble(littleEndian(input.buffer, start, 8));
                    this.valueCase = 9;
                    break;
                default:
                    break;
            }
            input.position = start;
            if (!mergeUnknownField(input, tag)) {
                break;
            }
        }
        return this;
    }
}
