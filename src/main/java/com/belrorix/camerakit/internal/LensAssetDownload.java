/*
 * Immutable metric payload for one lens asset download: asset id, latency in seconds, size in
 * bytes, whether the download was automatic, and its timestamp. Equality covers all five fields.
 */
package com.belrorix.camerakit.internal;

public final class LensAssetDownload extends MetricPayload {
    public final String assetId;
    public final double latencySeconds;
    public final long sizeBytes;
    public final boolean automatic;
    public final long timestamp;

    public LensAssetDownload(String assetId, double latencySeconds, long sizeBytes, boolean automatic, long timestamp) {
        // Only the asset id is checked, and a null id throws here, which hashCode relies on
        // because it calls assetId.hashCode().
        Preconditions.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.latencySeconds = latencySeconds;
        this.sizeBytes = sizeBytes;
        this.automatic = automatic;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LensAssetDownload) {
                LensAssetDownload payload = (LensAssetDownload) obj;
                if (Preconditions.areEqual(this.assetId, payload.assetId)) {
                    // Double.compare treats two NaN latencies as equal and treats 0.0 and -0.0 as
                    // different, which plain == would not.
                    if (Double.compare(this.latencySeconds, payload.latencySeconds) != 0) {
                        return false;
                    }
                    if (this.sizeBytes == payload.sizeBytes) {
                        if (this.automatic != payload.automatic) {
                            return false;
                        }
                        return this.timestamp == payload.timestamp;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // The hash folds in the asset id, latency, size and automatic flag through HashUtil and
        // ValueUtils, then adds the hash of the timestamp.
        return Long.hashCode(this.timestamp) + ValueUtils.compareInts(HashUtil.mix(this.sizeBytes, HashUtil.mix(this.latencySeconds, this.assetId.hashCode() * 31, 31), 31), 31, this.automatic);
    }

    @Override
    public final String toString() {
        return StringBuilders.appendLast(new StringBuilder("LensAssetDownload(assetId=").append(this.assetId).append(", latencySeconds=").append(this.latencySeconds).append(", sizeBytes=").append(this.sizeBytes).append(", automatic=").append(this.automatic).append(", timestamp="), this.timestamp, ')');
    }
}
