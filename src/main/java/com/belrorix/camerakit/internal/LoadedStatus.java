package com.belrorix.camerakit.internal;

/** The item's content has been loaded. */
public final class LoadedStatus extends LoadStatus {
    public static final LoadedStatus INSTANCE = new LoadedStatus();
}
