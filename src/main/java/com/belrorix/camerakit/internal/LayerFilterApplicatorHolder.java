/*
 * Value holder pairing a required key with an optional filter applicator; equals, hashCode and
 * toString all cover both fields.
 */
package com.belrorix.camerakit.internal;

public final class LayerFilterApplicatorHolder {
    public final Object key;
    public final FilterApplicator filterApplicator;

    public LayerFilterApplicatorHolder(Object key, FilterApplicator filterApplicator) {
        // key must be non-null because hashCode calls key.hashCode() directly, while
        // filterApplicator may be null.
        Checks.checkNotNullParameter(key, "key");
        this.key = key;
        this.filterApplicator = filterApplicator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LayerFilterApplicatorHolder)) {
            return false;
        } else {
            LayerFilterApplicatorHolder holder = (LayerFilterApplicatorHolder) other;
            // Two holders with equal keys and both applicators null compare equal here.
            if (!Checks.areEqual(this.key, holder.key)) {
                return false;
            } else {
                return Checks.areEqual(this.filterApplicator, holder.filterApplicator);
            }
        }
    }

    @Override
    public final int hashCode() {
        int keyHash = this.key.hashCode();
        FilterApplicator applicator = this.filterApplicator;
        int applicatorHash;
        if (applicator == null) {
            applicatorHash = 0;
        } else {
            applicatorHash = applicator.hashCode();
        }

        // A 31-based fold with a null applicator counting as 0, e.g. keyHash 2 and applicatorHash
        // 5 give 2 * 31 + 5 = 67.
        return keyHash * 31 + applicatorHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("LayerFilterApplicatorHolder(key=");
        builder.append(this.key);
        builder.append(", filterApplicator=");
        builder.append(this.filterApplicator);
        builder.append(')');
        return builder.toString();
    }
}
