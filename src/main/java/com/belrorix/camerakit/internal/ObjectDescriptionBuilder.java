/*
 * Builds a toString-style description: className, then name=value pairs inside braces, in the
 * order they were added. Values sit in a linked chain of am3 holders that starts after an empty
 * head holder. addValue links a new holder after tail, and toString walks the chain from head.c,
 * skipping null values when omitNullValues is set.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class ObjectDescriptionBuilder {
    /**
     * The head holder never carries a value; the walk in toString starts at head.c.
     */
    public final am3 head = new am3();
    public boolean omitNullValues = false;
    public am3 tail = head;
    public final String className;
    public ObjectDescriptionBuilder(String str) {
        this.className = str;
    }
    public final ObjectDescriptionBuilder addValue(Object obj, String str) {
        am3 holder = new am3();
        this.tail.c = holder;
        this.tail = holder;
        holder.b = obj;
        holder.a = str;
        return this;
    }
    @Override
    public final String toString() {
        boolean omitNullValues = this.omitNullValues;
        StringBuilder sb = new StringBuilder(32);
        sb.append(this.className);
        sb.append('{');
        am3 holder = this.head.c;
        String separator = "";
        for (; holder != null; holder = holder.c) {
            Object value = holder.b;
            if (!omitNullValues || value != null) {
                sb.append(separator);
                String name = holder.a;
                // When the name is null, the value is printed alone, without a name or equals
                // sign.
                if (name != null) {
                    sb.append(name);
                    sb.append('=');
                }
                // Arrays print their contents instead of an identity hash. For example, an int
                // array {1, 2} named v gives deepToString "[[1, 2]]", which is trimmed to "[1,
                // 2]", producing Name{v=[1, 2]}.
                if (value != null && value.getClass().isArray()) {
                    // deepToString wraps the array in brackets, which are trimmed
                    String arrayText = Arrays.deepToString(new Object[]{value});
                    sb.append(arrayText, 1, arrayText.length() - 1);
                } else {
                    sb.append(value);
                }
                // The separator is set only after an entry is printed, so leading skipped nulls
                // add no stray comma.
                separator = ", ";
            }
        }
        return sb.append('}').toString();
    }
}
