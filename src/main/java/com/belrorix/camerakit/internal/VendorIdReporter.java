/*
 * When an optional app vendor id arrives, reports a ClaimSeatTransaction with the fixed app name,
 * app version and SDK version. The transaction carries the vendor id, or null if absent, and a
 * millisecond timestamp.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class VendorIdReporter
        implements ResultConsumer {
    public final Reporter reporter;
    public final String appName;
    public final String appVersion;
    public final String sdkVersion;
    public final LensClock clock;

    public VendorIdReporter(
            Reporter reporter,
            String appName,
            String appVersion,
            String sdkVersion,
            LensClock clock) {
        super();
        this.reporter = reporter;
        this.appName = appName;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.clock = clock;
    }

    @Override
    public void accept(Object _optionalAppVendorId) {
        OptionalValue optionalAppVendorId = (OptionalValue) _optionalAppVendorId;
        // The optional wrapper itself must be non-null; only its content may be absent.
        Preconditions.checkNotNull(optionalAppVendorId, "optionalAppVendorId");

        reporter.report(new ClaimSeatTransaction(
                appName,
                appVersion,
                sdkVersion,
                (String) optionalAppVendorId.orNull(),
                clock.now(TimeUnit.MILLISECONDS)));
    }
}
