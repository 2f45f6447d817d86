/*
 * Ordered list of name and value pairs stored flat in namesAndValues, with size counting pairs.
 * Names sit at even indexes and each value at the odd index after its name. put appends a pair
 * after the key encodes the value, and getValue parses the latest value stored under a name.
 * removeAll compacts out every pair with a given name, and merge appends another instance's pairs.
 * Duplicate names are allowed, and the array may hold spare slots past size*2.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.logging.Logger;

import com.google.common.io.BaseEncoding;
import java.nio.charset.StandardCharsets;
import unnamed.UnsupportedOps;

public final class Metadata {
    /**
     * This is a constant true, so the constructor's even-length check never runs.
     */
    private static final boolean assertionsDisabled = true;
    public static final Logger logger = Logger.getLogger(Metadata.class.getName());
    public static final StringTypeConverter emptyMetadata = new StringTypeConverter();
    public static final BaseEncoding base64Encoding;
    public Object[] namesAndValues;
    public int size;

    static {
        BaseEncoding encoding = BaseEncoding.base64();
        // Values are printed without padding.
        encoding = encoding.omitPadding();
        base64Encoding = encoding;
    }

    /**
     * The caller's array becomes the backing store, and size is half its length; e.g. 5 arrays
     * give 2 pairs and the fifth is not counted.
     */
    public Metadata(byte[]... bArr) {
        int length = bArr.length / 2;
        if (!assertionsDisabled && (bArr.length & 1) != 0) {
            throw new AssertionError("Odd number of key-value pairs " + bArr.length);
        }
        this.size = length;
        this.namesAndValues = bArr;
    }

    /**
     * Starts with a null array and size 0; put and merge allocate on first use.
     */
    public Metadata() {}

    public final void removeAll(BaseMetadataKey metadataKey) {
        if (this.size != 0) {
            int i = 0;
            // Compacts in place: i is the write index and i2 the read index, so kept pairs slide
            // down in their original order.
            for (int i2 = 0; i2 < this.size; i2++) {
                if (!Arrays.equals(metadataKey.nameBytes, (byte[]) this.namesAndValues[i2 * 2])) {
                    Object[] objArr = this.namesAndValues;
                    int i3 = i * 2;
                    objArr[i3] = (byte[]) objArr[i2 * 2];
                    i3++;
                    Object obj = objArr[(i2 * 2) + 1];
                    // A byte[][] cannot hold other values, so copy to an Object[].
                    if (objArr instanceof byte[][]) {
                        // The copy has the same length, and only the first size*2 slots are
                        // carried over.
                        Object[] objArr2 = new Object[objArr.length];
                        int i4 = this.size;
                        if (i4 != 0) {
                            System.arraycopy(objArr, 0, objArr2, 0, i4 * 2);
                        }
                        this.namesAndValues = objArr2;
                    }
                    Object[] objArr3 = this.namesAndValues;
                    objArr3[i3] = obj;
                    i++;
                }
            }
            // Clears the freed tail; e.g. size 3 with one match leaves i at 2 and nulls slots 4
            // and 5.
            Arrays.fill(this.namesAndValues, i * 2, this.size * 2, (Object) null);
            this.size = i;
        }
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Metadata(");
        for (int i = 0; i < this.size; i++) {
            if (i != 0) {
                sb.append(',');
            }
            // Names are decoded with StandardCharsets.US_ASCII.
            String str = new String((byte[]) this.namesAndValues[i * 2], StandardCharsets.US_ASCII);
            sb.append(str);
            sb.append('=');
            // Binary values are printed in encoded form.
            if (str.endsWith("-bin")) {
                BaseEncoding encoding = base64Encoding;
                Object obj = this.namesAndValues[(i * 2) + 1];
                if (obj instanceof byte[]) {
                    sb.append(encoding.encode((byte[]) obj));
                } else {
                    ObjectGuard.failIfNotNull(obj);
                    throw null;
                }
            } else {
                Object obj2 = this.namesAndValues[(i * 2) + 1];
                if (obj2 instanceof byte[]) {
                    byte[] bArr = (byte[]) obj2;
                    sb.append(new String(bArr, StandardCharsets.US_ASCII));
                } else {
                    ObjectGuard.failIfNotNull(obj2);
                    throw null;
                }
            }
        }
        sb.append(')');
        return sb.toString();
    }

    public final void merge(Metadata metadata) {
        int i = 0;
        if (metadata.size != 0) {
            Object[] objArr = this.namesAndValues;
            if (objArr != null) {
                // i holds the current capacity, which is 0 when no array exists yet.
                i = objArr.length;
            }
            int i2 = this.size * 2;
            // Reallocates to exactly the combined length when empty or short of room; e.g. 2 pairs
            // in 8 slots merging 3 pairs needs 6 slots but has 4 spare, so a 10-slot array is
            // made.
            if (i2 == 0 || i - i2 < metadata.size * 2) {
                Object[] objArr2 = new Object[(i2 + (metadata.size * 2))];
                if (i2 != 0) {
                    System.arraycopy(objArr, 0, objArr2, 0, i2);
                }
                this.namesAndValues = objArr2;
            }
            Object[] objArr3 = metadata.namesAndValues;
            Object[] objArr4 = this.namesAndValues;
            int i3 = this.size * 2;
            int i4 = metadata.size;
            // Appends the other instance's pairs after this one's in order; only references are
            // copied, and duplicate names are kept.
            System.arraycopy(objArr3, 0, objArr4, i3, i4 * 2);
            this.size += i4;
        }
    }

    public final void put(BaseMetadataKey metadataKey, Object obj) {
        ArgumentChecks2.checkNotNull(metadataKey, "key");
        ArgumentChecks2.checkNotNull(obj, "value");
        int i = this.size * 2;
        // z ends up true only when pairs already exist and the array has room for one more pair.
        boolean z = true;
        if (i == 0) {
            z = false;
        } else {
            Object[] objArr = this.namesAndValues;
            int length = objArr != null ? objArr.length : 0;
            if (i == length) {
                z = false;
            }
        }
        if (!z) {
            // Grows to size*4 slots, twice the used length, with at least 8; e.g. a full 8-slot
            // array of 4 pairs becomes 16 slots.
            Object[] objArr2 = new Object[Math.max(this.size * 4, 8)];
            int i2 = this.size;
            if (i2 != 0) {
                System.arraycopy(this.namesAndValues, 0, objArr2, 0, i2 * 2);
            }
            this.namesAndValues = objArr2;
        }
        int i3 = this.size;
        byte[] bArr = metadataKey.nameBytes;
        Object[] objArr3 = this.namesAndValues;
        objArr3[i3 * 2] = bArr;
        // The stored value is the key's byte encoding of obj, not obj itself.
        byte[] bytes = metadataKey.toBytes(obj);
        this.namesAndValues[(i3 * 2) + 1] = bytes;
        this.size = i3 + 1;
    }

    public final Object getValue(BaseMetadataKey metadataKey) {
        // Scans from the end, so the last pair put under a name wins.
        for (int i = this.size - 1; i >= 0; i--) {
            if (Arrays.equals(metadataKey.nameBytes, (byte[]) this.namesAndValues[i * 2])) {
                Object obj = this.namesAndValues[(i * 2) + 1];
                if (!(obj instanceof byte[])) {
                    obj.getClass();
                    UnsupportedOps.unsupported();
                    return null;
                }
                // Decodes through the key's parse; the method returns null when no name matches.
                return metadataKey.parse((byte[]) obj);
            }
        }
        return null;
    }
}
