package com.belrorix.camerakit.internal;

/**
 * A single-value source that gives its own stream form.
 */
public interface StreamConvertible {
    EventStream toStream();
}
