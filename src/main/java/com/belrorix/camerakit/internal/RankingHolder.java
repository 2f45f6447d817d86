package com.belrorix.camerakit.internal;

/** The opted-in app vendor id a session's business metrics are reported under (null when not opted in). */
public final class RankingHolder {
    public final String appVendorId;

    public RankingHolder(String appVendorId) {
        this.appVendorId = appVendorId;
    }

    @Override
    public String toString() {
        return "RankingHolder(appVendorId=" + appVendorId + ")";
    }
}
