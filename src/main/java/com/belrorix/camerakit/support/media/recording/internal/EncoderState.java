/*
 * Holds one int state in a volatile field, so a state set on one thread is seen by reads on any
 * other.
 */
package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The state an asynchronous encoder is in.
 */
public final class EncoderState {
    public static final int CREATED = 0;
    public static final int RUNNING = 1;
    public static final int CLOSED = 2;

    /**
     * Starts at CREATED; setState stores any int as given and checks no order between states.
     */
    private volatile int state = CREATED;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
