/*
 * Turns a single metadata value into a UserMetadata2 under the given key. The value's runtime
 * class picks both a MetadataType tag and an encoding into a freshly allocated big-endian direct
 * ByteBuffer. The buffer is flipped so it reads from position 0 up to the bytes written, and that
 * limit becomes the recorded size.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Objects;

import kotlin.LazyKt;
import kotlin.text.Charsets;

public abstract class MetadataFactory {
    static {
        LazyKt.lazy(MetadataInitializer.INSTANCE);
        LazyKt.lazy(MetadataTypeInitializer.INSTANCE);
        LazyKt.lazy(MetadataBufferInitializer.INSTANCE);
        LazyKt.lazy(MetadataOrderInitializer.INSTANCE);
        LazyKt.lazy(MetadataSizeInitializer.INSTANCE);
        LazyKt.lazy(MetadataKeyInitializer.INSTANCE);
    }

    /**
     * A null key or value throws NullPointerException through getClass. Any class outside the
     * seven handled ones, such as Long, gets the RAW tag but no buffer, so the method returns
     * null.
     */
    public static final UserMetadata2 createMetadata(Object value, String key) {
        key.getClass();
        value.getClass();
        boolean isString = value instanceof String;
        MetadataType type;
        // Text becomes UTF8, byte and int arrays become RAW, and Integer, Float and Double get
        // their fixed-width number types.
        if (isString || value instanceof char[]) {
            type = MetadataType.UTF8;
        } else if (value instanceof byte[] || value instanceof int[]) {
            type = MetadataType.RAW;
        } else if (value instanceof Integer) {
            type = MetadataType.INT32;
        } else if (value instanceof Float) {
            type = MetadataType.FLOAT32;
        } else if (value instanceof Double) {
            type = MetadataType.FLOAT64;
        } else {
            type = MetadataType.RAW;
        }
        ByteBuffer buffer;
        // Each branch allocates exactly the bytes it writes. The flip afterwards resets the
        // position to 0 and sets the limit to that count; without it the buffer would read as
        // empty.
        if (isString) {
            byte[] bytes = ((String) value).getBytes(Charsets.UTF_8);
            ByteOrder order = ByteOrder.BIG_ENDIAN;
            order.getClass();
            buffer = ByteBuffer.allocateDirect(bytes.length);
            buffer.order(order);
            buffer.put(bytes);
            ((Buffer) buffer).flip();
        } else if (value instanceof char[]) {
            char[] source = (char[]) value;
            // The chars are first turned into a String, so they are encoded the same way as a
            // String value.
            byte[] encoded = new String(source).getBytes(Charsets.UTF_8);
            ByteOrder order = ByteOrder.BIG_ENDIAN;
            order.getClass();
            buffer = ByteBuffer.allocateDirect(encoded.length);
            buffer.order(order);
            int length = encoded.length;
            for (int i = 0; i < length; i++) {
                // Each UTF-8 byte is copied. 'A' (0x41) gives 0x41, and a char above 0x7F
                // takes more than one byte.
                buffer.put(encoded[i]);
            }
            ((Buffer) buffer).flip();
        } else if (value instanceof byte[]) {
            byte[] source2 = (byte[]) value;
            ByteOrder order2 = ByteOrder.BIG_ENDIAN;
            order2.getClass();
            buffer = ByteBuffer.allocateDirect(source2.length);
            buffer.order(order2);
            buffer.put(source2);
            ((Buffer) buffer).flip();
        } else if (value instanceof int[]) {
            int[] source3 = (int[]) value;
            ByteOrder order3 = ByteOrder.BIG_ENDIAN;
            order3.getClass();
            // Four bytes per element, written big-endian in array order; new int[]{1, 2} gives the
            // eight bytes 00 00 00 01 00 00 00 02.
            buffer = ByteBuffer.allocateDirect(source3.length * 4);
            buffer.order(order3);
            int length3 = source3.length;
            for (int i3 = 0; i3 < length3; i3++) {
                buffer.putInt(source3[i3]);
            }
            ((Buffer) buffer).flip();
        } else if (value instanceof Integer) {
            int value2 = ((Number) value).intValue();
            ByteOrder order4 = ByteOrder.BIG_ENDIAN;
            order4.getClass();
            buffer = ByteBuffer.allocateDirect(4);
            buffer.order(order4);
            buffer.putInt(value2);
            ((Buffer) buffer).flip();
        } else if (value instanceof Float) {
            // Written as its 4-byte IEEE 754 bit pattern.
            float value3 = ((Number) value).floatValue();
            ByteOrder order5 = ByteOrder.BIG_ENDIAN;
            order5.getClass();
            buffer = ByteBuffer.allocateDirect(4);
            buffer.order(order5);
            buffer.putFloat(value3);
            ((Buffer) buffer).flip();
        } else if (value instanceof Double) {
            // Written as its 8-byte IEEE 754 bit pattern.
            double value4 = ((Number) value).doubleValue();
            ByteOrder order6 = ByteOrder.BIG_ENDIAN;
            order6.getClass();
            buffer = ByteBuffer.allocateDirect(8);
            buffer.order(order6);
            buffer.putDouble(value4);
            ((Buffer) buffer).flip();
        } else {
            buffer = null;
        }
        if (buffer != null) {
            // The size equals the buffer's limit, for example 5 for the String "hello" and 8 for a
            // Double.
            return new UserMetadata2(key, Objects.requireNonNull(type), buffer, buffer.limit());
        }
        return null;
    }
}
