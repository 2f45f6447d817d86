package com.belrorix.camerakit.internal;

/**
 * A lens core: the stream of the events it raises and the lens session it runs lenses in.
 */
public interface LensCore {
    /** The core's events, shared by all observers. */
    EventStream getEvents();

    /** The core's lens session, made on first use. */
    LensSessionContract getSession();
}
