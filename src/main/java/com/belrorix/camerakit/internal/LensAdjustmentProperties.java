/*
 * Value record of a lens, a converters map, a name and a flag for rendering above the lens; equals
 * compares all four fields, hashCode folds them with multiplier 31, and toString prints each.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

import unnamed.LazyKeyUtils;

public final class LensAdjustmentProperties {
    public final LensDescriptor2 lens;
    public final Map converters;
    public final String name;
    public final boolean renderAboveLens;

    public LensAdjustmentProperties(LensDescriptor2 lens, Map converters, String name, boolean renderAboveLens) {
        this.lens = lens;
        this.converters = converters;
        this.name = name;
        this.renderAboveLens = renderAboveLens;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof LensAdjustmentProperties)) {
            return false;
        } else {
            LensAdjustmentProperties other = (LensAdjustmentProperties) object;
            if (!Checks.areEqual(this.lens, other.lens)) {
                return false;
            } else if (!Checks.areEqual(this.converters, other.converters)) {
                return false;
            } else if (!Checks.areEqual((Object) this.name, (Object) other.name)) {
                return false;
            } else {
                return this.renderAboveLens == other.renderAboveLens;
            }
        }
    }

    @Override
    public final int hashCode() {
        // lens.hashCode() is called directly, so hashCode throws NullPointerException when lens is
        // null; converters and name are folded in through helper calls.
        int lensAndConverters = LazyKeyUtils.mixHash(this.lens.hashCode() * 31, 31, this.converters);
        int withName = HashCodes.mix(this.name, lensAndConverters, 31);
        // Boolean.hashCode is 1231 for true and 1237 for false, so flipping renderAboveLens alone
        // changes the hash by 6.
        return Boolean.hashCode(this.renderAboveLens) + withName;
    }

    @Override
    public final String toString() {
        return unnamed.ComposeHelper.appendAndClose(new StringBuilder("LensAdjustmentProperties(lens=")
                .append(this.lens)
                .append(", converters=")
                .append(this.converters)
                .append(", name=")
                .append(this.name)
                .append(", renderAboveLens="), this.renderAboveLens, ')');
    }
}
