/*
 * Writes a text dump of a ProtoMessage by reflection: print walks its public instance fields,
 * recursing into nested messages with an indent two spaces deeper and writing every other value as
 * one "name: value" line. The indent buffer is shared, growing and shrinking around each nested
 * message, so a caller passes one buffer through and gets it back at its starting length.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

/** Prints a ProtoMessage's public fields as indented "name: value" lines, nested messages in < >. */
public final class MessagePrinter {
    private MessagePrinter() {
    }

    public static void print(String name, Object value, StringBuffer indent, StringBuffer out)
            throws IllegalAccessException, InvocationTargetException {
        // Null values, unset fields included, print nothing.
        if (value == null) {
            return;
        }
        if (value instanceof ProtoMessage) {
            // A null name marks the top-level call: its fields print with no wrapping < > pair and
            // no extra indent.
            if (name != null) {
                out.append(indent).append(name).append(" <\n");
                indent.append("  ");
            }
            for (Field field : value.getClass().getFields()) {
                int modifiers = field.getModifiers();
                // Skips static fields and the fields ProtoMessage itself declares, leaving only
                // the message's own fields.
                if (Modifier.isStatic(modifiers) || field.getDeclaringClass() == ProtoMessage.class) {
                    continue;
                }
                Object fieldValue = field.get(value);
                // Arrays other than byte[] print one line or block per element, each under the
                // field's name.
                if (fieldValue != null && fieldValue.getClass().isArray() && !(fieldValue instanceof byte[])) {
                    for (int i = 0; i < Array.getLength(fieldValue); i++) {
                        print(field.getName(), Array.get(fieldValue, i), indent, out);
                    }
                } else {
                    print(field.getName(), fieldValue, indent, out);
                }
            }
            if (name != null) {
                indent.setLength(indent.length() - 2);
                out.append(indent).append(">\n");
            }
            return;
        }
        out.append(indent).append(name).append(": ");
        if (value instanceof String) {
            out.append('"').append(value).append('"');
        } else if (value instanceof byte[]) {
            // Bytes print as a quoted string decoded with ProtoCharsets.CHARSET.
            out.append('"').append(new String((byte[]) value, ProtoCharsets.CHARSET)).append('"');
        } else {
            out.append(value);
        }
        out.append('\n');
    }
}
