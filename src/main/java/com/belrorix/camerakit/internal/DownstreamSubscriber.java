package com.belrorix.camerakit.internal;

public interface DownstreamSubscriber {
}
