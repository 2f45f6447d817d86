package com.belrorix.camerakit.internal;

/** A lens core's session as its users wait on it. */
public interface LensCoreSession {
    /** Whether the core is ready: true once it is, the latest state first. */
    AbstractStream getReadyState();

    /**
     * The session's updates, which the remote API handler follows. No session in this build
     * reports updates, and nothing makes a remote API handler of a lens context.
     */
    default Completable getUpdates() {
        throw new UnsupportedOperationException("LensCoreSession.getUpdates: this session reports no updates");
    }
}
