package com.belrorix.camerakit.internal;

import kotlin.Lazy;

/**
 * A lens core as the mappers over it see it: its content and entry, each made lazily, and the
 * stream of its states.
 */
public interface LensContext2 {
    /** The core's session, which tells when the core is ready. */
    LensCoreSession getSession();

    /** The core's content, made on first use. */
    Lazy getContent();

    /** The core's entry, made on first use. */
    Lazy getEntry();

    /** The core's states, the current one first. */
    Completable observeState();

    /** The core's state, whose observe() streams the states as observeState() does. */
    default LensStateSource getState() {
        return this::observeState;
    }

    /**
     * Applies the lens with this id (after the one previousLensId names, or none); the stream
     * completes once the lens is on.
     */
    default Completable apply(LensId lensId, LensId previousLensId) {
        throw new UnsupportedOperationException("This lens core applies no lenses");
    }

    /** Removes the lenses the core has on; the stream completes once they are off. */
    default Completable clear() {
        throw new UnsupportedOperationException("This lens core clears no lenses");
    }
}
