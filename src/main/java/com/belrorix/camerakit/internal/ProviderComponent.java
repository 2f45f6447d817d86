/*
 * Declares a component that exposes a frame source and an event stream.
 */
package com.belrorix.camerakit.internal;

public interface ProviderComponent {
    public ResultConsumer getFrameSource();

    public AbstractStream getEventStream();
}
