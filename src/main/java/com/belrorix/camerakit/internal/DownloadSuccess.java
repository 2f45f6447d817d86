/*
 * Immutable record of a finished download, with value equality over all four fields: the request,
 * the network transport, and two long offsets.
 */
package com.belrorix.camerakit.internal;

import unnamed.ComposeHelper;

public final class DownloadSuccess extends BillingException {
    public final DownloadRequest source;
    public final NetworkType2 networkTransport;
    public final long startOffset;
    public final long endOffset;

    public DownloadSuccess(DownloadRequest source, NetworkType2 networkType2, long j, long j2) {
        // Only the transport is null-checked here; source, startOffset and endOffset are stored as
        // given.
        Preconditions.checkNotNullParameter(networkType2, "networkTransport");
        this.source = source;
        this.networkTransport = networkType2;
        this.startOffset = j;
        this.endOffset = j2;
    }

    @Override
    public final NetworkType2 getNetworkTransport() {
        return this.networkTransport;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadSuccess)) {
            return false;
        }
        DownloadSuccess downloadSuccess = (DownloadSuccess) obj;
        // source is compared with a null-safe equals, the transport by reference, and the offsets
        // by value.
        if (!Preconditions.areEqual(this.source, downloadSuccess.source) || this.networkTransport != downloadSuccess.networkTransport || this.startOffset != downloadSuccess.startOffset || this.endOffset != downloadSuccess.endOffset) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is built 31-style: source hash times 31 plus the transport's hash, times 31, mixed
        // with startOffset via HashUtil, plus the Long hash of endOffset.
        return Long.hashCode(this.endOffset) + HashUtil.mix(this.startOffset, (this.networkTransport.hashCode() + (this.source.hashCode() * 31)) * 31, 31);
    }

    @Override
    public final String toString() {
        // Prints the request's asset URI and sha256 rather than the whole request, and shows
        // startOffset under the label latencyMillis; endOffset is not printed.
        StringBuilder sb = new StringBuilder("Download.End.Success(\n\turi=");
        sb.append(this.source.asset.uri);
        sb.append(", \n\tsha256=");
        sb.append(this.source.sha256);
        sb.append(", \n\tnetworkReachability=");
        sb.append(this.networkTransport);
        sb.append(", \n\tlatencyMillis=");
        return ComposeHelper.appendWithSuffix(this.startOffset, "\n)", sb);
    }
}
