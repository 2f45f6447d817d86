package com.belrorix.camerakit.internal;

/**
 * The end of a resource download ({@link DownloadSuccess}): over which network it went.
 */
public abstract class BillingException extends DownloadEvent {
    public abstract NetworkType2 getNetworkTransport();
}
