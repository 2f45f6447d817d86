package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

/**
 * An immutable sequence of bytes (the camera kit's okio ByteString). a is the bytes, b the cached
 * hash code (0 until computed), d the empty value. SegmentedByteString holds the same bytes in
 * segments and overrides every member that reads them.
 */
public class ByteString implements Serializable, Comparable<ByteString> {
    public static final ByteString d = new ByteString(new byte[0]);

    public final byte[] a;
    public transient int b;

    public ByteString(byte[] data) {
        Intrinsics.d(data, "data");
        this.a = data;
    }

    /**
     * Whether this[offset, offset + byteCount) equals other[otherOffset, otherOffset + byteCount).
     */
    public boolean a(int offset, int otherOffset, int byteCount, byte[] other) {
        Intrinsics.d(other, "other");
        if (offset < 0 || offset > this.a.length - byteCount || otherOffset < 0 || otherOffset > other.length - byteCount) {
            return false;
        }
        for (int i = 0; i < byteCount; i++) {
            if (this.a[offset + i] != other[otherOffset + i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Whether the first byteCount bytes of this and other are equal.
     */
    public boolean a(int byteCount, ByteString other) {
        Intrinsics.d(other, "other");
        return other.a(0, 0, byteCount, this.a);
    }

    /** The number of bytes. */
    public int b() {
        return this.a.length;
    }

    /** The bytes in base64. */
    public String c() {
        return Base64.getEncoder().encodeToString(this.a);
    }

    /** The bytes themselves, not a copy: callers must not change them. */
    public byte[] d() {
        return this.a;
    }

    /** The same bytes with ASCII upper-case letters turned to lower case. */
    public ByteString e() {
        for (int i = 0; i < this.a.length; i++) {
            byte c = this.a[i];
            if (c >= 'A' && c <= 'Z') {
                byte[] lowered = Arrays.copyOf(this.a, this.a.length);
                for (int j = i; j < lowered.length; j++) {
                    byte l = lowered[j];
                    if (l >= 'A' && l <= 'Z') {
                        lowered[j] = (byte) (l + ('a' - 'A'));
                    }
                }
                return new ByteString(lowered);
            }
        }
        return this;
    }

    /** A copy of the bytes. */
    public byte[] f() {
        return Arrays.copyOf(this.a, this.a.length);
    }

    /** The byte at pos. */
    public byte a(int pos) {
        return this.a[pos];
    }

    /** The digest of the bytes with algorithm (e.g. "SHA-256"). */
    public ByteString a(String algorithm) {
        try {
            return new ByteString(MessageDigest.getInstance(algorithm).digest(this.a));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The bytes decoded as UTF-8. */
    public String a() {
        return new String(this.a, StandardCharsets.UTF_8);
    }

    /** Appends the first byteCount bytes to buffer, sharing them in a new segment. */
    public void a(Buffer buffer, int byteCount) {
        Intrinsics.d(buffer, "buffer");
        Segment segment = new Segment(this.a, 0, byteCount, true, false);
        Segment head = buffer.head;
        if (head == null) {
            segment.prev = segment;
            segment.next = segment;
            buffer.head = segment;
        } else {
            head.prev.push(segment);
        }
        buffer.size += byteCount;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof ByteString) {
            ByteString otherString = (ByteString) other;
            return otherString.b() == this.a.length && otherString.a(0, 0, this.a.length, this.a);
        }
        return false;
    }

    @Override
    public int hashCode() {
        int cached = this.b;
        if (cached != 0) {
            return cached;
        }
        int result = Arrays.hashCode(this.a);
        this.b = result;
        return result;
    }

    @Override
    public int compareTo(ByteString other) {
        int size = b();
        int otherSize = other.b();
        int n = Math.min(size, otherSize);
        for (int i = 0; i < n; i++) {
            int x = a(i) & 0xff;
            int y = other.a(i) & 0xff;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return Integer.compare(size, otherSize);
    }

    @Override
    public String toString() {
        if (this.a.length == 0) {
            return "[size=0]";
        }
        StringBuilder hex = new StringBuilder();
        int shown = Math.min(this.a.length, 64);
        for (int i = 0; i < shown; i++) {
            hex.append(String.format("%02x", this.a[i] & 0xff));
        }
        return this.a.length <= 64 ? "[hex=" + hex + "]" : "[size=" + this.a.length + " hex=" + hex + "…]";
    }
}
