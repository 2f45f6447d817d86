/*
 * A metric payload made of five fields set once in the constructor, with the timestamp exposed
 * through the MetricPayload getter.
 */
package com.belrorix.camerakit.internal;

/** The business metric that reports the app, its versions, the camera kit's version and the app's vendor id. */
public final class ClaimSeatTransaction extends MetricPayload {
    public final String appName;
    public final String appVersion;
    public final String sdkVersion;
    public final String vendorId;
    public final long timestamp;

    /**
     * Nothing is checked for null, so any string field may be null and then prints as "null".
     */
    public ClaimSeatTransaction(String appName, String appVersion, String sdkVersion, String vendorId, long timestamp) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.sdkVersion = sdkVersion;
        this.vendorId = vendorId;
        this.timestamp = timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final String toString() {
        // The text is labelled VendorId rather than with the class name, so logs show entries as
        // VendorId(...).
        return "VendorId(appName=" + this.appName + ", appVersion=" + this.appVersion + ", sdkVersion="
                + this.sdkVersion + ", vendorId=" + this.vendorId + ", timestamp=" + this.timestamp + ')';
    }
}
