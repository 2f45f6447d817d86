/*
 * Builds fm byte strings from four sources: a hex string, a byte array, varargs bytes, or a string
 * encoded as UTF-8. The builders that take arrays copy their input first, so later writes to the
 * caller's array do not reach the result.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

import unnamed.Logger2;

public final class ByteStringKt {
    public static fm decodeHex(String str) {
        // An odd-length string cannot be split into digit pairs, so it is reported and null is
        // returned. For example, "0a1" (length 3) is rejected, while "0a1b" yields 2 bytes.
        if (str.length() % 2 == 0) {
            int length = str.length() / 2;
            byte[] bytes = new byte[length];
            // two hex digits per byte, high nibble first
            for (int index = 0; index < length; index++) {
                int charIndex = index * 2;
                // The value of the first digit of each pair is shifted left by 4, and the second
                // digit's value is added below it.
                int high = g.a(str.charAt(charIndex)) << 4;
                bytes[index] = (byte) (g.a(str.charAt(charIndex + 1)) + high);
            }
            return new fm(bytes);
        }
        Logger2.reportInvalidInput("Unexpected hex string: ".concat(str));
        return null;
    }

    public static fm fromBytes(byte[] bArr) {
        fm empty = fm.d;
        int length = bArr.length;
        // Copies the full range from 0 to length, so the result never shares the caller's array.
        i.a(bArr.length, 0L, length);
        return new fm(kotlin.collections.ArraysKt.copyOfRange(bArr, 0, length));
    }

    public static fm of(byte... bArr) {
        en2.d(bArr, "data");
        byte[] bArr2 = Arrays.copyOf(bArr, bArr.length);
        en2.c(bArr2, "copyOf(this, size)");
        return new fm(bArr2);
    }

    public static fm encodeUtf8(String str) {
        en2.d(str, "<this>");
        fm byteString = new fm(okio._JvmPlatformKt.asUtf8ToByteArray(str));
        // The source string is stored on the result next to its encoded bytes.
        byteString.c = str;
        return byteString;
    }
}
