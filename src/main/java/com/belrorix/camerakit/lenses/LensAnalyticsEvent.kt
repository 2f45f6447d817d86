package com.belrorix.camerakit.lenses

/**
 * An interaction that a lens reports: its name and value, how often it happened in the session and
 * its place in the sequence of the lens's actions.
 */
data class LensAnalyticsEvent(
    val lensId: String,
    val interactionName: String,
    val interactionValue: String,
    val count: Int,
    val sequence: Int,
    val isFrontFacedCamera: Boolean,
)
