package com.belrorix.camerakit.internal;

/**
 * Maps the session configuration to the opted-in app vendor id source. The first commit names no
 * member of the session configuration (its provider is not wired), so no mapping is made.
 */
public final class OptInAppVendorUuidSource implements ValueMapper {
    public final Single vendorIdStore;
    public final Reporter operationalMetricEventReporter;

    public OptInAppVendorUuidSource(Single vendorIdStore, Reporter operationalMetricEventReporter) {
        this.vendorIdStore = vendorIdStore;
        this.operationalMetricEventReporter = operationalMetricEventReporter;
    }

    @Override
    public Object apply(Object sessionConfiguration) {
        throw new UnsupportedOperationException("OptInAppVendorUuidSource: the session configuration is not wired");
    }
}
