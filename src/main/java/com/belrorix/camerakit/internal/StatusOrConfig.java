package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class StatusOrConfig {
    private static final boolean assertionsOff = true;
    public final Object config;

    public final SchedulerConstants status;

    public StatusOrConfig(SchedulerConstants status) {
        this.config = null;
        this.status = (SchedulerConstants) ArgumentChecks2.checkNotNull(status, "status");
        ArgumentChecks2.checkArgument(status, "cannot use OK status: %s", !status.isOk());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && StatusOrConfig.class == obj.getClass()) {
            StatusOrConfig other = (StatusOrConfig) obj;
            if (EqualityUtils.equal(this.status, other.status) && EqualityUtils.equal(this.config, other.config)) {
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
        if (this.config != null) {
            return new ObjectDescriptionBuilder("").addValue(this.config, "config").toString();
        }
        if (!assertionsOff && this.status == null) {
            unnamed.AssertionSupport.fail();
            return null;
        }
        return new ObjectDescriptionBuilder("").addValue(this.status, "error").toString();
    }

    public StatusOrConfig(Object obj) {
        this.config = obj;
        this.status = null;
    }
}
