package com.belrorix.camerakit.internal;

public final class DefaultDownloadPriorityProvider implements SizeDp {
    public static final DefaultDownloadPriorityProvider INSTANCE = new DefaultDownloadPriorityProvider();

    @Override
    public final er3 downloadPriority() {
        er3 priority = EmptyEmitter.INSTANCE;

        return priority;
    }
}
