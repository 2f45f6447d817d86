package com.belrorix.camerakit.extension.profiling

/**
 * Profiles the work of a session for extensions.
 */
interface Profiler {

    /** Something that happened during the session that a profiler can be told about. */
    interface Event {

        /** Events of the lenses a session applies. */
        sealed class Lenses : Event {

            /** A lens was applied: how long it took from the request, and when. */
            class Applied(
                val lensId: String,
                val latencyMillis: Long,
                val finishedAtMillis: Long,
                val startedAtMillis: Long,
                val metadata: Any?,
                val timestampMillis: Long,
            ) : Lenses()

            /** The engine's estimate of the memory an applied lens takes changed. */
            class EstimatedMemoryUsageChanged(
                val lensId: String,
                val estimatedMemoryUsage: Int,
                val timestampMillis: Long,
            ) : Lenses()
        }

        /** An image frame went through the processor: how long its processing took, and when. */
        sealed class ImageFrameProcessed : Event {
            abstract val latencyMillis: Long
            abstract val timestampMillis: Long

            /** A single bitmap frame was processed. */
            class WithBitmap(
                val bitmap: android.graphics.Bitmap,
                override val latencyMillis: Long,
                override val timestampMillis: Long,
            ) : ImageFrameProcessed()

            /** A single media image frame was processed. */
            class WithImage(
                val image: android.media.Image,
                override val latencyMillis: Long,
                override val timestampMillis: Long,
            ) : ImageFrameProcessed()

            /** A frame read from a connected input was processed. */
            class WithInputFrame(
                val frame: com.belrorix.camerakit.ImageProcessor.Input.Frame,
                override val latencyMillis: Long,
                override val timestampMillis: Long,
            ) : ImageFrameProcessed()
        }
    }

    /** Which events are profiled. */
    interface Configuration {
        val withEvents: Set<Class<out Event>>
    }
}
