/*
 * Maps a processing request that carries a media session to a request for the
 * AttachExternalControlAppearanceToCamera operation. The appearance stream attached to that
 * request depends on whether the session has started or stopped.
 */
package com.belrorix.camerakit.internal;

public final class AttachAppearanceMapper implements ValueMapper {
    public static final AttachAppearanceMapper INSTANCE = new AttachAppearanceMapper();

    @Override
    public final Object apply(Object obj) {
        ProcessingRequest request = (ProcessingRequest) obj;
        RuntimeChecks.checkParameterNotNull(request, "request");
        MediaSession session = (MediaSession) request.payload;
        // Any other payload, including null (instanceof is false for null), yields
        // EmptyEmitter.INSTANCE, so no appearance is attached.
        return session instanceof MediaSessionStarted ? request.forOperation("AttachExternalControlAppearanceToCamera").withStream(EventStream.fromSupplier(new StartedSessionAppearance())) :
               session instanceof MediaSessionStopped ? request.forOperation("AttachExternalControlAppearanceToCamera").withStream(EventStream.fromSupplier(new StoppedSessionAppearance())) :
               EmptyEmitter.INSTANCE;
    }
}
