/*
 * Abstract protobuf-style encoder: subclasses write tagged fields and raw values. The static
 * helpers compute encoded sizes from base-128 varint lengths, with zigzag mapping for signed
 * values; tags are fieldNumber shifted left by three. For strings that fail strict UTF-8
 * measuring, the fallback writer logs a warning and writes their getBytes form with a length
 * prefix.
 */
package com.belrorix.camerakit.internal;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class m00 extends tl {
    public static final Logger b = Logger.getLogger(m00.class.getName());
    public static final boolean c = pe5.e;
    public n00 a;

    public abstract void a(int fieldNumber, h2 value, fp4 schema);

    public abstract void b(int fieldNumber, gm value);

    public abstract void a(int fieldNumber, boolean value);

    public abstract void a(int fieldNumber, int value);

    public abstract void b(int fieldNumber, int value);

    public abstract void c(int fieldNumber, int value);

    public abstract void a(int fieldNumber, long value);

    public abstract void b(int fieldNumber, long value);

    public abstract void d(int fieldNumber, int value);

    public abstract void a(int fieldNumber, String value);

    public abstract void a(h2 value);

    public abstract void a(gm value);

    public abstract void a(byte value);

    public abstract void a(byte[] value, int length);

    public abstract void g(int value);

    public abstract void e(int value);

    public abstract void f(int value);

    public abstract void c(long value);

    public abstract void d(long value);

    public abstract void b(String value);

    public final void a(String value, mg5 cause) throws k00 {
        b.log(Level.WARNING, "Converting ill-formed UTF-16. Your Protocol Buffer will not round trip correctly!", cause);
        // Writes the byte count through g, then the bytes. An IndexOutOfBoundsException from
        // either write is rethrown as k00.
        byte[] pos = value.getBytes(wl2.a);

        try {
            this.g(pos.length);
            byte[] b = pos;
            a(b, 0, b.length);
        } catch (IndexOutOfBoundsException e) {
            throw new k00(e);
        }
    }

    /**
     * Varint byte count for 64 bits: 1 when no bit above the low 7 is set, and 10 for any negative
     * value. Otherwise it starts at 2 and adds per higher range, e.g. 300 gives 2, and 2^35 gives
     * 6 after the shift by 28.
     */
    public static int a(long value) {
        if ((-128L & value) == 0L) {
            return 1;
        } else if (value < 0L) {
            return 10;
        } else {
            int n = 2;
            if ((-34359738368L & value) != 0L) {
                n += 4;
                value >>>= 28;
            }

            if ((-2097152L & value) != 0L) {
                n += 2;
                value >>>= 14;
            }

            if ((value & -16384L) != 0L) {
                ++n;
            }

            return n;
        }
    }

    /**
     * Size of an 8-byte fixed field: tag varint length plus 8, e.g. field 1 has tag 8, one byte, 9
     * in total.
     */
    public static int b(int fieldNumber) {
        return c(fieldNumber << 3) + 8;
    }

    /**
     * Varint length of a 32-bit value, from 1 to 5 bytes, e.g. 200 gives 2. Negative ints fall
     * through to 5.
     */
    public static int c(int value) {
        if ((value & -128) == 0) {
            return 1;
        } else if ((value & -16384) == 0) {
            return 2;
        } else if ((-2097152 & value) == 0) {
            return 3;
        } else {
            return (value & -268435456) == 0 ? 4 : 5;
        }
    }

    /**
     * Zigzag keeps small magnitudes small: 0 maps to 0, -1 to 1, 1 to 2, and -2 to 3.
     */
    public static int d(int n) {
        return n << 1 ^ n >> 31;
    }

    /**
     * The 64-bit form of the same zigzag mapping.
     */
    public static long b(long n) {
        return n << 1 ^ n >> 63;
    }

    /**
     * Size of a 4-byte fixed field, e.g. field 16 has tag 128, two bytes, 6 in total.
     */
    public static int a(int fieldNumber) {
        return c(fieldNumber << 3) + 4;
    }

    public static int a(int fieldNumber, gm value) {
        int n = c(fieldNumber << 3);
        // Passes the tag byte count and value.size(), twice, to i00.a.
        int size = value.size();
        return i00.a(size, size, n);
    }

    public static int a(String value) {
        int length;
        try {
            length = og5.a(value);
        } catch (mg5 e) {
            // If og5.a throws mg5, the getBytes length is used instead, which matches what the
            // fallback writer emits.
            length = value.getBytes(wl2.a).length;
        }

        // The length prefix plus the payload, e.g. a 5-byte string gives 1 + 5 = 6.
        return c(length) + length;
    }
}
