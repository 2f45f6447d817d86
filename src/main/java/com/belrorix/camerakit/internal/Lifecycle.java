package com.belrorix.camerakit.internal;

public interface Lifecycle extends ProviderComponent, LensSurfaceManager {
    /** getStateConsumer under the name the lens processor gives it: where lens states go. */
    default ResultConsumer lensStateConsumer() {
        return getStateConsumer();
    }

    /**
     * The use case going idle (no lens), for the lens processor's clear: each subscription sends
     * the idle state into the use case, and then the stream completes.
     */
    default EventStream observeState() {
        ResultConsumer states = lensStateConsumer();
        return AbstractStream.empty().doOnSubscribe(subscription ->
            states.accept(new IdleState2(0, 0, 3, "DefaultLensProcessor")));
    }

    /** getFrameSource under the name the camera use case gives it: where its inputs go. */
    default ResultConsumer getStateConsumer() {
        return getFrameSource();
    }

    /** getEventStream under the name the camera use case gives it: its states. */
    default AbstractStream getState() {
        return getEventStream();
    }

    /** Its states (getState) under the name the lenses component gives them. */
    default AbstractStream events() {
        return getState();
    }

    @Override
    default ResultConsumer getFrameSource() {
        return getStateConsumer();
    }

    @Override
    default AbstractStream getEventStream() {
        return getState();
    }
}
