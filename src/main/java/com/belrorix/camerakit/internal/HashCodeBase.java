/*
 * Gives a byte-array hash holder value semantics. Equality compares the bytes, hashCode packs them
 * little-endian into an int, and toString prints lowercase hex. Every method casts both this and
 * the other object to ByteArrayValue, so a subclass must be one.
 */
package com.belrorix.camerakit.internal;

import unnamed.Logger2;

public abstract class HashCodeBase {
    public static final char[] HEX_DIGITS;

    static {
        char[] cArr = new char[16];
        for (int i = 0; i < 16; i++) {
            // Maps 0-9 to '0'-'9' and 10-15 to 'a'-'f'. For example, i = 11 gives 11 - 10 + 97,
            // which is 'b'.
            cArr[i] = (char) (i < 10 ? i + 48 : (i - 10) + 97);
        }
        HEX_DIGITS = cArr;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        boolean z;
        if (obj instanceof HashCodeBase) {
            HashCodeBase hashCodeBase = (HashCodeBase) obj;
            // Bit lengths are compared first, so arrays of different sizes return false before any
            // byte is read.
            if (((ByteArrayValue) this).bytes.length * 8 != ((ByteArrayValue) hashCodeBase).bytes.length * 8) {
                return false;
            }
            byte[] otherBytes = ((ByteArrayValue) hashCodeBase).bytes;
            // The &= loop does not stop at the first mismatch: it visits every byte before
            // deciding.
            if (((ByteArrayValue) this).bytes.length == otherBytes.length) {
                boolean z2 = true;
                for (int i = 0; i < ((ByteArrayValue) this).bytes.length; i++) {
                    z2 &= ((ByteArrayValue) this).bytes[i] == otherBytes[i];
                }
                z = z2;
            } else {
                z = false;
            }
            if (z) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // With four or more bytes, only the first four form the result.
        if (((ByteArrayValue) this).bytes.length * 8 >= 32) {
            if (((ByteArrayValue) this).bytes.length < 4) {
                Logger2.report(StringFormatter.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", ((ByteArrayValue) this).bytes.length));
                return 0;
            }
            byte[] bArr = ((ByteArrayValue) this).bytes;
            // Little-endian packing: bytes {1, 2, 0, 0} give 1 | 2<<8 = 513.
            return (bArr[0] & 255) | ((bArr[1] & 255) << 8) | ((bArr[2] & 255) << 16) | ((bArr[3] & 255) << 24);
        }
        // With fewer than four bytes, byte i is shifted left by 8*i. For example, {0x01, 0xFF}
        // gives 1 | 255<<8 = 65281.
        int i = ((ByteArrayValue) this).bytes[0] & 255;
        for (int i2 = 1; i2 < ((ByteArrayValue) this).bytes.length; i2++) {
            i |= (((ByteArrayValue) this).bytes[i2] & 255) << (i2 * 8);
        }
        return i;
    }

    @Override // java.lang.Object
    public final String toString() {
        byte[] bArr = ((ByteArrayValue) this).bytes;
        StringBuilder sb = new StringBuilder(bArr.length * 2);
        for (byte b : bArr) {
            char[] cArr = HEX_DIGITS;
            // The high nibble comes first and is masked with 15 so that negative bytes still index
            // 0-15. For example, byte -1 prints "ff".
            sb.append(cArr[(b >> 4) & 15]);
            sb.append(cArr[b & 15]);
        }
        return sb.toString();
    }
}
