/*
 * A hex codec built on xy. The alphabet from uy must hold exactly 16 characters. A 512-entry table
 * stores the character for each byte's high nibble in its first half and for its low nibble in its
 * second half. Encoding looks up two characters per byte, and decoding reads characters in pairs
 * through d.
 */
package unnamed;

import com.google.common.io.BaseEncoding;

import java.io.IOException;

public final class HexBaseEncoding
extends xy {
    /**
     * Index n gives the character for byte n's high nibble, and n | 0x100 gives the one for its
     * low nibble. Example: byte 0xA7 reads slots 0xA7 and 0x1A7, giving alphabet[10] then
     * alphabet[7].
     */
    public final char[] hexChars = new char[512];

    public HexBaseEncoding(uy uy) {
        super(uy, null);
        char[] cArray = uy.b;
        int n = cArray.length;
        boolean bl = true;
        if (n != 16) {
            bl = false;
        }
        e44.j(bl);
        for (n = 0; n < 256; ++n) {
            this.hexChars[n] = cArray[n >>> 4];
            this.hexChars[n | 0x100] = cArray[n & 0xF];
        }
    }

    public int b(byte[] byArray, CharSequence charSequence) throws BaseEncoding.DecodingException {
        // Odd-length input is rejected. Input of length 2k writes k bytes into byArray starting at
        // index 0 and returns k.
        if (charSequence.length() % 2 == 1) {
            throw new BaseEncoding.DecodingException("Invalid input length " + charSequence.length());
        }
        int n = 0;
        int n2 = 0;
        while (n < charSequence.length()) {
            byte by = (byte)(this.d.a(charSequence.charAt(n)) << 4 | this.d.a(charSequence.charAt(n + 1)));
            byArray[n2] = (byte)by;
            n += 2;
            ++n2;
        }
        return n2;
    }

    public void encodeTo(StringBuilder builder, byte[] byArray, int n) throws IOException {
        e44.r(0, n, byArray.length);
        int n2 = 0;
        while (n2 < n) {
            int n3 = byArray[n2] & 0xFF;
            builder.append(this.hexChars[n3]);
            builder.append(this.hexChars[n3 | 0x100]);
            ++n2;
        }
    }

    public yy createWith(uy uy, Character c) {
        return new HexBaseEncoding(uy);
    }
}
