package com.belrorix.camerakit.internal;

/**
 * The check registered with the default {@link LensAnalytics} module. The registry keeps it but nothing
 * runs it, and what it checks is not known, so running it throws.
 */
public final class AnalyticsValidator implements ValueProvider5 {
    @Override
    public Object getValue2() {
        throw new UnsupportedOperationException("AnalyticsValidator");
    }
}
