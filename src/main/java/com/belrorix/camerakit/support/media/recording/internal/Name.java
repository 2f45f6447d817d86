package com.belrorix.camerakit.support.media.recording.internal;

/**
 * The name a scheduler gives one of its threads.
 */
public final class Name {
    public final String value;

    public Name(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
