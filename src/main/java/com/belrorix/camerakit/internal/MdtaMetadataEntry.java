/*
 * Metadata entry holding a string key, a byte array value and type and locale indicators. Equality
 * needs the exact same class and compares the byte array by content, and hashCode mixes the same
 * four fields. The entry is written to a Parcel in a fixed order.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

import java.util.Arrays;

public final class MdtaMetadataEntry implements MetadataItem {
    public final String key;
    public final int localeIndicator;
    public final byte[] value;
    public final int typeIndicator;

    public MdtaMetadataEntry(final int typeIndicator, final int localeIndicator, final String key, final byte[] value) {
        this.key = key;
        this.value = value;
        this.typeIndicator = typeIndicator;
        this.localeIndicator = localeIndicator;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class class1 = o.getClass();
            final Class class2 = MdtaMetadataEntry.class;
            // Comparing classes rather than using instanceof means a subclass instance never
            // equals this one.
            if (class2 == class1) {
                final MdtaMetadataEntry mdtaMetadataEntry = (MdtaMetadataEntry) o;
                if (this.key.equals(mdtaMetadataEntry.key) && Arrays.equals(this.value, mdtaMetadataEntry.value) && this.typeIndicator == mdtaMetadataEntry.typeIndicator && this.localeIndicator == mdtaMetadataEntry.localeIndicator) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The value array is hashed by content, matching Arrays.equals in equals. The key part
        // comes from HashCodes.combine, and the type and then the locale are folded in with a
        // multiplier of 31.
        return ((Arrays.hashCode(this.value) + HashCodes.combine(this.key, 527, 31)) * 31 + this.typeIndicator) * 31 + this.localeIndicator;
    }

    @Override
    public final String toString() {
        final String key = this.key;
        // Only the key is shown, and the capacity is sized to the key length plus room for the
        // prefix.
        final StringBuilder sb = new StringBuilder(key.length() + 21);
        sb.append("mdta: key=");
        sb.append(key);
        return sb.toString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int n) {
        // The fields go out as key, value, type and then locale, so any reader must read them back
        // in this order.
        parcel.writeString(this.key);
        parcel.writeByteArray(this.value);
        parcel.writeInt(this.typeIndicator);
        parcel.writeInt(this.localeIndicator);
    }
}
