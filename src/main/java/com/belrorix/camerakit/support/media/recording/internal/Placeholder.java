/*
 * Empty class whose int constructor just delegates to the no-argument one.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public final class Placeholder {
    public Placeholder() {}

    public Placeholder(int i) {
        this();
    }
}
