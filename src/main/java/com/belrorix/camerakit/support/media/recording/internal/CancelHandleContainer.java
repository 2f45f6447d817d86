package com.belrorix.camerakit.support.media.recording.internal;

/**
 * Holds cancellables: delete cancels the one it removes, remove does not.
 */
public interface CancelHandleContainer {
    boolean add(Cancellable handle);

    boolean remove(Cancellable handle);

    boolean delete(Cancellable handle);
}
