/*
 * Checked exception for a failed query of media codecs that keeps the original exception as its
 * cause.
 */
package com.belrorix.camerakit.internal;

public final class MediaCodecQueryException extends Exception {
    public MediaCodecQueryException(Exception exc) {
        super("Failed to query underlying media codecs", exc);
    }
}
