/*
 * Holds either a config or a non-OK status, set by two separate constructors that each leave the
 * other field null. Equality and hashing cover both fields, and toString labels whichever one is
 * set.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Objects;
import io.grpc.Status;
import java.util.Arrays;

public final class StatusOrConfig {
    private static final boolean assertionsOff = true;
    public final Object config;

    public final Status status;

    public StatusOrConfig(Status status) {
        this.config = null;
        // The status constructor rejects a null status and an OK status, so status is only ever
        // set to a non-OK value.
        this.status = (Status) ArgumentChecks2.checkNotNull(status, "status");
        ArgumentChecks2.checkArgument(status, "cannot use OK status: %s", !status.isOk());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares exact classes rather than using instanceof, and Objects.equal treats two nulls
        // as equal, so two results with equal configs and null statuses match.
        if (obj != null && StatusOrConfig.class == obj.getClass()) {
            StatusOrConfig other = (StatusOrConfig) obj;
            if (Objects.equal(this.status, other.status) && Objects.equal(this.config, other.config)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.status, this.config});
    }

    @Override
    public final String toString() {
        // A non-null config takes precedence; otherwise the status is printed under the error
        // label.
        if (this.config != null) {
            return new ObjectDescriptionBuilder("").addValue(this.config, "config").toString();
        }
        if (!assertionsOff && this.status == null) {
            unnamed.Assertions.fail();
            return null;
        }
        return new ObjectDescriptionBuilder("").addValue(this.status, "error").toString();
    }

    public StatusOrConfig(Object obj) {
        this.config = obj;
        this.status = null;
    }
}
