package com.belrorix.camerakit.internal;

/** The item's content is being loaded. */
public final class LoadingStatus extends LoadStatus {
    public static final LoadingStatus INSTANCE = new LoadingStatus();
}
