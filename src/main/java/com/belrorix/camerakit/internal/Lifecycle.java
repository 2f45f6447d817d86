package com.belrorix.camerakit.internal;

public interface Lifecycle extends ProviderComponent {
    /** getFrameSource under the name the camera use case gives it: where its inputs go. */
    default ResultConsumer getStateConsumer() {
        return getFrameSource();
    }

    /** getEventStream under the name the camera use case gives it: its states. */
    default er3 getState() {
        return getEventStream();
    }

    /** Its states (getState) under the name the lenses component gives them. */
    default er3 events() {
        return getState();
    }

    @Override
    default ResultConsumer getFrameSource() {
        return getStateConsumer();
    }

    @Override
    default er3 getEventStream() {
        return getState();
    }
}
