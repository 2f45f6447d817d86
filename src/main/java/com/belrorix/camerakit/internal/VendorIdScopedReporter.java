package com.belrorix.camerakit.internal;

import unnamed.ClientSession;

/**
 * The session context of business metrics: the opted-in app vendor id source, the session's
 * disposables and the maker of the reporter for a vendor id.
 */
public final class VendorIdScopedReporter {
    public final ReactiveSource optInAppVendorUuid;
    public final CompositeDisposable disposeOnClose;
    public final ClientSession reporterFactory;

    public VendorIdScopedReporter(ReactiveSource optInAppVendorUuid, CompositeDisposable disposeOnClose, ClientSession reporterFactory) {
        this.optInAppVendorUuid = optInAppVendorUuid;
        this.disposeOnClose = disposeOnClose;
        this.reporterFactory = reporterFactory;
    }
}
