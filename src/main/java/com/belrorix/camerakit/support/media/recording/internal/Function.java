/*
 * A one-method mapping from one Object value to another.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public interface Function {
    Object apply(Object value);
}
