package com.belrorix.camerakit.internal;

/**
 * The value a reported source gives when it fails. The first commit holds no body for it and
 * nothing makes the metrics source that uses it, so it fails plainly if it is ever reached.
 */
public final class ReportingDefaults implements ValueMapper {
    public static final ReportingDefaults INSTANCE = new ReportingDefaults();

    private ReportingDefaults() {
    }

    @Override
    public final Object apply(Object error) {
        throw new UnsupportedOperationException("ReportingDefaults: the first commit holds no body for it");
    }
}
