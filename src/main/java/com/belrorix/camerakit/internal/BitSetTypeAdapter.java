/*
 * Array element i sets bit i, so [1, false, "0", true] sets bits 0 and 3. Writing covers bits 0 to
 * length()-1, so trailing clear bits are dropped and an empty BitSet becomes [].
 */
package com.belrorix.camerakit.internal;

import java.util.BitSet;

/** A BitSet written as an array of 1s and 0s; it also reads true/false and "1"/"0". */
public final class BitSetTypeAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader2 in) {
        BitSet bits = new BitSet();
        in.beginArray();
        int index = 0;
        JsonToken token = in.peek();
        while (token != JsonToken.END_ARRAY) {
            boolean set;
            switch (token) {
                case NUMBER:
                // Numbers and numeric strings both go through nextInt; any value other than 0 or
                // 1, such as 2, fails with the path.
                case STRING:
                    int intValue = in.nextInt();
                    if (intValue == 0) {
                        set = false;
                    } else if (intValue == 1) {
                        set = true;
                    } else {
                        throw new DateParseFailure("Invalid bitset value " + intValue + ", expected 0 or 1; at path " + in.getPath());
                    }
                    break;
                case BOOLEAN:
                    set = in.nextBoolean();
                    break;
                // Nulls, nested arrays and objects are rejected.
                default:
                    throw new DateParseFailure("Invalid bitset value type: " + token + "; at path " + in.getPath());
            }
            if (set) {
                bits.set(index);
            }
            // The index also advances for clear bits, which keeps bit positions aligned with array
            // positions.
            index++;
            token = in.peek();
        }
        in.endArray();
        return bits;
    }

    @Override
    public final void write(JsonWriter out, Object value) {
        BitSet bits = (BitSet) value;
        out.beginArray();
        for (int i = 0, length = bits.length(); i < length; i++) {
            out.value(bits.get(i) ? 1 : 0);
        }
        out.endArray();
    }
}
