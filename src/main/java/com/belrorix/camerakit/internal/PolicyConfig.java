/*
 * Immutable pairing of a policy name with its raw config map, both required non-null, with
 * value-based equality.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Map;

public final class PolicyConfig {
    public final String policyName;
    public final Map rawConfigValue;

    public PolicyConfig(Map rawConfigValue, String policyName) {
        // The name is checked before the map, so when both are null the error names policyName.
        this.policyName = (String) ArgumentChecks2.checkNotNull(policyName, "policyName");
        this.rawConfigValue = (Map) ArgumentChecks2.checkNotNull(rawConfigValue, "rawConfigValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof PolicyConfig) {
            PolicyConfig policyConfig = (PolicyConfig) obj;
            // Map.equals compares entries, so two distinct maps with the same contents make equal
            // configs.
            if (this.policyName.equals(policyConfig.policyName) && this.rawConfigValue.equals(policyConfig.rawConfigValue)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 * (31 + name hash) + map hash, which agrees with equals because it uses the
        // same two fields.
        return Arrays.hashCode(new Object[]{this.policyName, this.rawConfigValue});
    }

    @Override
    public final String toString() {
        // The text lists policyName and then rawConfigValue, under an empty class label.
        return new ObjectDescriptionBuilder("").addValue(this.policyName, "policyName").addValue(this.rawConfigValue, "rawConfigValue").toString();
    }
}
