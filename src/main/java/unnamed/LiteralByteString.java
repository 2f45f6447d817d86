/*
 * ByteString backed directly by a byte array, with offset 0 and a size equal to the array length.
 * Equality checks sizes first, then cached hashes, then bytes, and lets other ByteString types
 * compare themselves. Iteration goes through ByteStringIterator.
 */
package unnamed;

import java.util.Iterator;

public class LiteralByteString extends ByteString {
    public final byte[] bytes;

    public LiteralByteString(byte[] bArr) {
        // The hash starts at 0, which equals treats as not yet known.
        this.hash = 0;
        // Fails with NullPointerException on a null array before the field is set.
        bArr.getClass();
        this.bytes = bArr;
    }

    @Override
    public byte byteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ByteString) || size() != ((ByteString) obj).size()) {
            return false;
        }
        if (size() == 0) {
            return true;
        }
        if (obj instanceof LiteralByteString) {
            LiteralByteString literalByteString = (LiteralByteString) obj;
            int i = this.hash;
            int i2 = literalByteString.hash;
            // Cached hashes decide the result only when both are nonzero and differ; in every
            // other case the bytes are compared.
            if (i != 0 && i2 != 0 && i != i2) {
                return false;
            }
            int size = size();
            if (size <= literalByteString.size()) {
                if (size > literalByteString.size()) {
                    StringBuilder sbM =
                            LazyKeyUtils.startMessage(
                                    size,
                                    "Ran off end of other: 0, ",
                                    ", ");
                    ErrorLogger.appendValue(
                            literalByteString
                                    .size(),
                            sbM);
                    return false;
                }
                // Walks both arrays from their own getOffset() for size bytes; for {1, 2, 3}
                // against {1, 2, 4} the third step finds 3 != 4 and returns false.
                int offset =
                        literalByteString.getOffset();
                byte[] bArr = this.bytes;
                byte[] bArr2 = literalByteString.bytes;
                int offset2 = getOffset();
                int end =
                        getOffset() + size;
                while (offset2 < end) {
                    if (bArr[offset2] != bArr2[offset]) {
                        return false;
                    }
                    offset2++;
                    offset++;
                }
                return true;
            }
            MediaSdkAdapter.throwLengthTooLarge(
                    size,
                    size());
        } else {
            // Any other ByteString type is asked to compare itself with this one, so that type's
            // own comparison decides.
            return obj.equals(this);
        }
        return false;
    }

    @Override
    public void copyTo(byte[] bArr, int i) {
        // Copies the first i bytes into the start of the target; an i larger than either array
        // makes System.arraycopy throw IndexOutOfBoundsException.
        System.arraycopy(this.bytes, 0, bArr, 0, i);
    }

    @Override
    public final Iterator iterator() {
        return new ByteStringIterator(this);
    }

    public int getOffset() {
        return 0;
    }

    public byte internalByteAt(int i) {
        return this.bytes[i];
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
