package com.belrorix.camerakit.extension.profiling

/**
 * Profiles the work of a session for extensions.
 */
interface Profiler {

    /** Something that happened during the session that a profiler can be told about. */
    interface Event

    /** Which events are profiled. */
    interface Configuration {
        val withEvents: Set<Class<out Event>>
    }
}
