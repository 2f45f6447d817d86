/*
 * Holds five lens extras, two maps and three sets, in final fields, and derives equals, hashCode
 * and toString from all five of them.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.Set;

public final class CameraKitLensExtras implements Injectable {
    public final Map vendorData;
    public final Set icons;
    public final Set previews;
    public final Map featuresMetadata;
    public final Set snapcodes;

    public CameraKitLensExtras(Map vendorData, Set icons, Set previews, Map featuresMetadata, Set snapcodes) {
        // Every collection must be non-null, because equals, hashCode and toString call into them
        // without further checks.
        Preconditions.checkNotNullParameter(vendorData, "vendorData");
        Preconditions.checkNotNullParameter(icons, "icons");
        Preconditions.checkNotNullParameter(previews, "previews");
        Preconditions.checkNotNullParameter(featuresMetadata, "featuresMetadata");
        Preconditions.checkNotNullParameter(snapcodes, "snapcodes");
        this.vendorData = vendorData;
        this.icons = icons;
        this.previews = previews;
        this.featuresMetadata = featuresMetadata;
        this.snapcodes = snapcodes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraKitLensExtras)) {
            return false;
        }
        CameraKitLensExtras other = (CameraKitLensExtras) obj;
        // Compares the fields in declaration order and stops at the first mismatch; obj is known
        // to be a CameraKitLensExtras at this point.
        return Preconditions.areEqual(this.vendorData, other.vendorData) && Preconditions.areEqual(this.icons, other.icons) && Preconditions.areEqual(this.previews, other.previews) && Preconditions.areEqual(this.featuresMetadata, other.featuresMetadata) && Preconditions.areEqual(this.snapcodes, other.snapcodes);
    }

    @Override
    public final int hashCode() {
        // Folds the vendorData, icons and previews hashes with multiplier 31 and passes the result
        // with featuresMetadata to LazyKeyUtils.mixHash. The snapcodes hash is added last, so
        // equal objects get equal hashes.
        return this.snapcodes.hashCode() + unnamed.LazyKeyUtils.mixHash((this.previews.hashCode() + ((this.icons.hashCode() + (this.vendorData.hashCode() * 31)) * 31)) * 31, 31, this.featuresMetadata);
    }

    @Override
    public final String toString() {
        return "CameraKitLensExtras(vendorData=" + this.vendorData + ", icons=" + this.icons + ", previews=" + this.previews + ", featuresMetadata=" + this.featuresMetadata + ", snapcodes=" + this.snapcodes + ')';
    }
}
