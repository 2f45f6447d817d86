/*
 * Stateless predicate shared through one instance that keeps a media source only when it is a
 * NonEmptyUri. Every other MediaSource2 subtype is rejected.
 */
package com.belrorix.camerakit.internal;

/**
 * Accepts only {@link NonEmptyUri} media sources.
 */
public final class ArFrameFilter implements Predicate2 {
    public static final ArFrameFilter INSTANCE = new ArFrameFilter();

    @Override
    public final boolean test(Object obj) {
        MediaSource2 mediaSource2 = (MediaSource2) obj;
        // The argument is checked before the type test, so the parameter check sees a null before
        // instanceof could simply return false for it.
        ArgChecks.checkParameter(mediaSource2, "it");
        return mediaSource2 instanceof NonEmptyUri;
    }
}
