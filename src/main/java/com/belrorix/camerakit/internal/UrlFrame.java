/*
 * A metadata frame carrying an id plus a nullable label and url. Equality, hashing and parcel
 * writing all use these three fields.
 */
package com.belrorix.camerakit.internal;

import android.os.Parcel;

public final class UrlFrame extends MetadataFrame {
    public final String label;
    public final String url;

    public UrlFrame(String id, String label, String url) {
        super(id);
        this.label = label;
        this.url = url;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The exact class is compared instead of using instanceof, so a subclass instance never
        // equals a UrlFrame. label and url compare null-safely, but id is dereferenced directly.
        if (obj != null && UrlFrame.class == obj.getClass()) {
            UrlFrame other = (UrlFrame) obj;
            return this.id.equals(other.id) && androidx.media3.common.util.Util.areEqual(this.label, other.label) && androidx.media3.common.util.Util.areEqual(this.url, other.url);
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // HashUtil.combine gets id with 527 and 31. The label hash, or 0 for null, is added and
        // the sum is multiplied by 31; then the url hash, or 0 for null, is added. Because equals
        // and hashCode use the same fields, equal frames hash alike.
        int idHash = HashUtil.combine(this.id, 527, 31);
        String label = this.label;
        int labelHash = (idHash + (label != null ? label.hashCode() : 0)) * 31;
        String url = this.url;
        return labelHash + (url != null ? url.hashCode() : 0);
    }

    @Override // com.belrorix.camerakit.internal.MetadataFrame
    public final String toString() {
        // label is left out of the string form even though equals compares it.
        return this.id + ": url=" + this.url;
    }

    @Override // com.belrorix.camerakit.internal.MetadataFrame, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Strings are written in the order id, label, url, and whatever reads this parcel must
        // take them back in that order.
        parcel.writeString(this.id);
        parcel.writeString(this.label);
        parcel.writeString(this.url);
    }
}
