/*
 * A value object holding a list of addresses, an attribute map and an optional load-balancing
 * config. Equality and hashing use all three fields.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class ResolvedAddressSet {
    public final List addresses;
    public final IdentityMapWrapper attributes;
    public final Object loadBalancingPolicyConfig;

    public ResolvedAddressSet(final List addresses, final IdentityMapWrapper attributes, final Object loadBalancingPolicyConfig) {
        // The addresses are copied into a new ArrayList and wrapped as unmodifiable. Later changes
        // to the caller's list don't show here, and holders of this object can't change it.
        this.addresses = Collections.unmodifiableList(new ArrayList<>((Collection) ArgumentChecks2.checkNotNull((Object) addresses, "addresses")));
        this.attributes = (IdentityMapWrapper) ArgumentChecks2.checkNotNull((Object) attributes, "attributes");
        // The config is stored as given and may be null. Objects.equal in equals and
        // Arrays.hashCode in hashCode both accept null.
        this.loadBalancingPolicyConfig = loadBalancingPolicyConfig;
    }


    @Override
    public final boolean equals(final Object o) {
        // There is no identity shortcut. Null and any object that is not a ResolvedAddressSet
        // compare unequal.
        if (!(o instanceof ResolvedAddressSet)) {
            return false;
        } else {
            ResolvedAddressSet other = (ResolvedAddressSet) o;
            return Objects.equal(this.addresses, other.addresses) && Objects.equal(this.attributes, other.attributes) && Objects.equal(this.loadBalancingPolicyConfig, other.loadBalancingPolicyConfig);
        }
    }


    @Override
    public final int hashCode() {
        // The hash combines the same three fields that equals compares, so equal sets give equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.loadBalancingPolicyConfig});
    }


    @Override
    public final String toString() {
        return (new ObjectDescriptionBuilder("q53")).addValue(this.addresses, "addresses").addValue(this.attributes, "attributes").addValue(this.loadBalancingPolicyConfig, "loadBalancingPolicyConfig").toString();
    }

}
