package com.belrorix.camerakit.internal;

/** Wire-format helpers for the ProtoMessage classes. */
public final class ProtoWire {
    private ProtoWire() {
    }

    /**
     * How many fields of tag follow in a row, counting the one whose tag was just read; the input
     * is left where it was, before that field's value.
     */
    public static int getRepeatedFieldArrayLength(CodedInput input, int tag) throws InvalidProtoException {
        int start = input.position;
        int count = 1;
        input.skipField(tag);
        while (input.readTag() == tag) {
            input.skipField(tag);
            count++;
        }
        input.position = start;
        return count;
    }
}
