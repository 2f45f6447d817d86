/*
 * Shared singleton Priority built with the values 0L and false, whose string form is "NoDownload".
 */
package com.belrorix.camerakit.internal;

/**
 * No download priority.
 */
public final class NoDownloadPriority extends Priority {
    public static final NoDownloadPriority INSTANCE = new NoDownloadPriority();

    public NoDownloadPriority() {
        super(0L, false);
    }

    @Override
    public final String toString() {
        return "NoDownload";
    }
}
