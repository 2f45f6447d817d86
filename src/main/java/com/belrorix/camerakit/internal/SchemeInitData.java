/*
 * Parcelable scheme init data: a UUID, an optional MIME type, a license URL and a byte payload.
 * The parcel constructor reads fields in the same order writeToParcel writes them: UUID high bits,
 * low bits, MIME type, license URL, payload. Equality compares all four fields, with the payload
 * compared by content. The hash is computed once and cached.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.UUID;

public final class SchemeInitData implements Parcelable {
    /**
     * Zero means not yet computed, so data whose real hash is zero gets its hash recomputed on
     * each call.
     */
    public int cachedHash;
    public final byte[] data;
    public final String licenseUrl;
    public final String mimeType;
    public final UUID uuid;

    public SchemeInitData(Parcel parcel) {
        // Java evaluates arguments left to right, so the first long read becomes the most
        // significant bits, matching the write order.
        this.uuid = new UUID(parcel.readLong(), parcel.readLong());
        this.mimeType = parcel.readString();
        String str = parcel.readString();
        int i = Util2.sdkInt;
        this.licenseUrl = str;
        this.data = parcel.createByteArray();
    }

    public final boolean equals(Object obj) {
        // The type check runs first, so a null argument returns false.
        if (!(obj instanceof SchemeInitData)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        SchemeInitData schemeInitData = (SchemeInitData) obj;
        // The payload is compared by content with Arrays.equals, so two separate arrays with the
        // same bytes count as equal.
        return Util2.areEqual(mimeType, schemeInitData.mimeType) && Util2.areEqual(licenseUrl, schemeInitData.licenseUrl) && Util2.areEqual(uuid, schemeInitData.uuid) && Arrays.equals(data, schemeInitData.data);
    }

    public final int hashCode() {
        if (cachedHash == 0) {
            // Example: a null MIME type adds 0, leaving uuidHash*31*31 before the license URL and
            // payload hashes are folded in.
            int iHashCode2 = ((uuid.hashCode() * 31) + (mimeType == null ? 0 : mimeType.hashCode())) * 31;
            cachedHash = Arrays.hashCode(data) + StringHolder.hashWith(licenseUrl, iHashCode2, 31);
        }
        return cachedHash;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // This write order must match the parcel constructor's reads exactly, or fields land in
        // the wrong slots.
        parcel.writeLong(uuid.getMostSignificantBits());
        parcel.writeLong(uuid.getLeastSignificantBits());
        parcel.writeString(mimeType);
        parcel.writeString(licenseUrl);
        parcel.writeByteArray(data);
    }

    /**
     * In this constructor the UUID and license URL must be non-null, while the MIME type and
     * payload may be null.
     */
    public SchemeInitData(UUID uuid, String str, String str2, byte[] bArr) {
        uuid.getClass();
        this.uuid = uuid;
        this.mimeType = str;
        str2.getClass();
        this.licenseUrl = str2;
        this.data = bArr;
    }
}
