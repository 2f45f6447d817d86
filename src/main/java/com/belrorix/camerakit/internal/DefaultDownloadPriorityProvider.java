/*
 * Supplies the download priority as the shared EmptyEmitter instance, returning that same object
 * on every call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultDownloadPriorityProvider implements SizeDp {
    public static final DefaultDownloadPriorityProvider INSTANCE = new DefaultDownloadPriorityProvider();

    @Override
    public final AbstractStream downloadPriority() {
        AbstractStream priority = EmptyEmitter.INSTANCE;

        return priority;
    }
}
