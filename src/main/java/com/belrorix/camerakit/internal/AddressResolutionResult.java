/*
 * Immutable value holding a resolved address list, its attributes and an optional service config,
 * with equality, hashing and the string form all built from those same three fields.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class AddressResolutionResult {
  public final List addresses;
  public final IdentityMapWrapper attributes;
  public final StatusOrConfig serviceConfig;

  /**
   * The list is copied before it is wrapped, so later changes to the caller's list do not show
   * here. Attributes pass through ArgumentChecks2.checkNotNull, while serviceConfig is stored as
   * given and may be null.
   */
  public AddressResolutionResult(List list, IdentityMapWrapper attributes, StatusOrConfig serviceConfig) {
    this.addresses = Collections.unmodifiableList(new ArrayList(list));
    this.attributes = (IdentityMapWrapper) ArgumentChecks2.checkNotNull(attributes, "attributes");
    this.serviceConfig = serviceConfig;
  }

  @Override
  public final boolean equals(Object obj) {
    // The class is final, so an instanceof test is enough for symmetric equality. Guava's
    // Objects.equal treats two nulls as equal, which covers a null serviceConfig.
    if (!(obj instanceof AddressResolutionResult)) {
      return false;
    }
    AddressResolutionResult other = (AddressResolutionResult) obj;
    return Objects.equal(this.addresses, other.addresses) && Objects.equal(this.attributes, other.attributes) && Objects.equal(this.serviceConfig, other.serviceConfig);
  }

  @Override
  public final int hashCode() {
    // Hashes the same three fields that equals compares, so equal results hash alike.
    return Arrays.hashCode(new Object[]{this.addresses, this.attributes, this.serviceConfig});
  }

  @Override
  public final String toString() {
    return new ObjectDescriptionBuilder("po3").addValue(this.addresses, "addresses").addValue(this.attributes, "attributes").addValue(this.serviceConfig, "serviceConfig").toString();
  }
}
