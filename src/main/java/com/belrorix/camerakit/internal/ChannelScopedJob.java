package com.belrorix.camerakit.internal;

public final class ChannelScopedJob extends j0 {
    /**
     * The third argument is ignored; only channel and id reach j0.
     */
    public ChannelScopedJob(bv channel, wm id, int ignored) {
        super(channel, id);
    }
}
