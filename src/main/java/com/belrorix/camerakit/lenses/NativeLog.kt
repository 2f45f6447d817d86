package com.belrorix.camerakit.lenses

/**
 * The log of the native lens engine.
 */
interface NativeLog {

    /** Handed to extensions that watch the engine's log. */
    interface Monitor
}
