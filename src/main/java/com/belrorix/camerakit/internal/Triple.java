/*
 * Immutable holder for a media source, a session listener and session metadata; it does not
 * override equals, so equality is identity.
 */
package com.belrorix.camerakit.internal;

public final class Triple {
    public final BaseMediaSource session;
    public final SessionListener listener;
    public final SessionMetadata metadata;

    public Triple(BaseMediaSource baseMediaSource, SessionListener listener, SessionMetadata metadata) {
        this.session = baseMediaSource;
        this.listener = listener;
        this.metadata = metadata;
    }
}
