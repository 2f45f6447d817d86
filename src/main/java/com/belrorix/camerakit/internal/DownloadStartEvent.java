/*
 * Download event that marks the start of one request's download. Equality and the hash code depend
 * only on that request.
 */
package com.belrorix.camerakit.internal;

public final class DownloadStartEvent extends DownloadEvent {
    public final DownloadRequest request;

    public DownloadStartEvent(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadStartEvent)) {
            return false;
        }
        DownloadStartEvent other = (DownloadStartEvent) obj;

        return Preconditions.areEqual((Object) this.request, (Object) other.request);
    }

    @Override
    public final int hashCode() {
        return this.request.hashCode();
    }

    @Override
    public final String toString() {
        // Prints the request's resource uri and sha256 on separate tab-indented lines.
        return "Download.Start(\n\turi=" + this.request.resource.uri + ", \n\tsha256=" + this.request.sha256 + "\n)";
    }
}
