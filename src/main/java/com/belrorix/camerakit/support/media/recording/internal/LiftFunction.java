package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Makes the subscriber a lifted source subscribes upstream with, from its downstream subscriber.
 */
public interface LiftFunction {
    SafeSubscriber apply(SafeSubscriber downstream) throws Exception;
}
