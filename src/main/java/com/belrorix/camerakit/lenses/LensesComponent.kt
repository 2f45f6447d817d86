package com.belrorix.camerakit.lenses

import com.belrorix.camerakit.AudioProcessor
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.LocationProcessor
import com.belrorix.camerakit.MediaProcessor
import com.belrorix.camerakit.SafeRenderAreaProcessor
import com.belrorix.camerakit.UserProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.util.concurrent.Callable

/**
 * Lenses of a session: the processor that applies them to frames, the repository they come from,
 * the carousel that picks them, and the settings of each part.
 */
interface LensesComponent : Closeable {

    val processor: Processor

    val repository: Repository

    val preferences: Preferences

    override fun close()

    /**
     * A lens of a group; [id] is unique within its group.
     */
    interface Lens {

        val id: String

        val groupId: String

        /**
         * Values handed to a lens when it is applied.
         */
        interface LaunchData {

            companion object

            /** No launch data. */
            object Empty : LaunchData

            interface Builder {
                fun build(): LaunchData
            }
        }

        /**
         * Media of a lens, such as its icon.
         */
        sealed class Media {

            sealed class Image : Media() {

                /** A PNG image at [uri]. */
                data class Png(val uri: String) : Image()
            }
        }
    }

    /**
     * Applies lenses to the frames of the image processor it is connected to.
     */
    interface Processor : ImageProcessor, AudioProcessor, UserProcessor, LocationProcessor, SafeRenderAreaProcessor,
        MediaProcessor {

        /**
         * Applies [lens] with [launchData]; [reset] restarts it when it is already applied.
         * [callback] gets whether it was applied.
         */
        fun apply(lens: Lens, launchData: Lens.LaunchData, reset: Boolean, callback: Consumer<Boolean>)

        fun apply(lens: Lens, launchData: Lens.LaunchData, callback: Consumer<Boolean>) =
            apply(lens, launchData, false, callback)

        fun apply(lens: Lens, callback: Consumer<Boolean>) = apply(lens, Lens.LaunchData.Empty, callback)

        /**
         * The default applies as static calls on a processor, for processors that override them
         * and forward here: without launch data the lens gets Empty, and without reset it is false.
         */
        object DefaultImpls {
            @JvmStatic
            fun apply(processor: Processor, lens: Lens, launchData: Lens.LaunchData, callback: Consumer<Boolean>) =
                processor.apply(lens, launchData, false, callback)

            @JvmStatic
            fun apply(processor: Processor, lens: Lens, callback: Consumer<Boolean>) =
                processor.apply(lens, Lens.LaunchData.Empty, callback)
        }

        /** Loads [lens] ahead of applying it; [callback] gets whether it was loaded. */
        fun warmup(lens: Lens, launchData: Lens.LaunchData, callback: Consumer<Boolean>)

        /** Clears the applied lens; [callback] gets whether one was cleared. */
        fun clear(callback: Consumer<Boolean>)

        fun observe(onEvent: Consumer<Event>): Closeable

        enum class InputFrameRotationBehavior {
            USE_SCREEN_ORIENTATION,
            ASSUME_PORTRAIT_ORIENTATION,
        }

        interface Configuration {
            var useDeviceOrientationForFaceDetection: Boolean
            var inputFrameRotationBehavior: InputFrameRotationBehavior
        }

        sealed class Event {

            /** No lens is applied. */
            object Idle : Event()

            /** [lens] was applied. */
            data class Applied(val lens: Lens) : Event()

            /** [lens] processed its first frame. */
            data class FirstFrameProcessed(val lens: Lens) : Event()
        }

        sealed class Failure(message: String?, cause: Throwable?) : RuntimeException(message, cause) {

            /** The lens with [id] failed. */
            class Lens(val id: String, message: String?, cause: Throwable?) : Failure(message, cause)

            class Internal(message: String?, cause: Throwable?) : Failure(message, cause)

            class LibraryLoading(message: String?, cause: Throwable?) : Failure(message, cause)
        }

        /** Applies nothing: every callback gets false and no event is sent. */
        object Noop : Processor {
            override fun apply(lens: Lens, launchData: Lens.LaunchData, reset: Boolean, callback: Consumer<Boolean>) =
                callback.accept(false)

            override fun warmup(lens: Lens, launchData: Lens.LaunchData, callback: Consumer<Boolean>) =
                callback.accept(false)

            override fun clear(callback: Consumer<Boolean>) = callback.accept(false)

            override fun observe(onEvent: Consumer<Event>): Closeable = Closeable { }

            override fun connectInput(input: ImageProcessor.Input): Closeable = Closeable { }

            override fun connectOutput(output: ImageProcessor.Output): Closeable = Closeable { }

            override fun observeRequiredCapabilities(
                consumer: Consumer<Set<ImageProcessor.Input.Capability>>
            ): Closeable = Closeable { }

            override fun connectInput(input: AudioProcessor.Input): Closeable = Closeable { }

            override fun connectInput(input: UserProcessor.Input): Closeable = Closeable { }

            override fun connectInput(input: LocationProcessor.Input): Closeable = Closeable { }

            override fun connectInput(input: SafeRenderAreaProcessor.Input): Closeable = Closeable { }

            override fun connectInput(input: MediaProcessor.Input): Closeable = Closeable { }
        }
    }

    /**
     * Lenses by group.
     */
    interface Repository {

        fun get(criteria: QueryCriteria, callback: Consumer<Result>)

        fun observe(criteria: QueryCriteria, callback: Consumer<Result>): Closeable

        sealed class QueryCriteria {

            /** All lenses of the groups [groupIds]. */
            data class Available(val groupIds: Set<String>) : QueryCriteria() {
                constructor(vararg groupIds: String) : this(groupIds.toSet())
            }

            /** The lens [id] of the group [groupId]. */
            data class ById(val id: String, val groupId: String) : QueryCriteria()
        }

        sealed class Result {

            object None : Result()

            data class Some(val lenses: List<Lens>) : Result()
        }

        /** Holds no lenses. */
        object Noop : Repository {
            override fun get(criteria: QueryCriteria, callback: Consumer<Result>) = callback.accept(Result.None)

            override fun observe(criteria: QueryCriteria, callback: Consumer<Result>): Closeable {
                callback.accept(Result.None)
                return Closeable { }
            }
        }
    }

    /**
     * Downloads lenses ahead of their use.
     */
    interface Prefetcher {

        fun run(lenses: List<Lens>, callback: Consumer<Boolean>): Closeable

        fun observe(lens: Lens, callback: Consumer<Status>): Closeable

        enum class Status {
            UNLOADED,
            LOADING,
            LOADED,
        }

        /** Prefetches nothing. */
        object Noop : Prefetcher {
            override fun run(lenses: List<Lens>, callback: Consumer<Boolean>): Closeable {
                callback.accept(false)
                return Closeable { }
            }

            override fun observe(lens: Lens, callback: Consumer<Status>): Closeable {
                callback.accept(Status.UNLOADED)
                return Closeable { }
            }
        }
    }

    /**
     * Values that lenses keep between sessions.
     */
    interface Preferences {

        /** Keeps nothing. */
        object Noop : Preferences
    }

    /**
     * The lens carousel.
     */
    interface Carousel {

        fun activate(lens: Lens?, callback: Consumer<Boolean>)

        fun deactivate(callback: Consumer<Boolean>)

        fun observe(onEvent: Consumer<Event>): Closeable

        sealed class Event {

            sealed class Activated : Event() {

                object Idle : Activated()

                data class WithLens(val lens: Lens) : Activated()
            }

            object Deactivated : Event()
        }

        interface Configuration {
            var enabled: Boolean
            var activateOnTap: Boolean
            var observedGroupIds: Set<String>
            var observedGroupIdsProvider: Callable<Set<String>>
            fun configureEachItem(callback: Consumer<ItemOptions>): Configuration
        }

        interface ItemOptions

        sealed class LayoutPlacement {
            object Above : LayoutPlacement()
            object Behind : LayoutPlacement()
            object InFront : LayoutPlacement()
        }

        /**
         * A carousel view: takes the model to show and reports the user's selections.
         */
        interface View : Consumer<View.Model> {

            fun observe(onEvent: Consumer<Event>): Closeable

            interface Model

            sealed class Item {
                abstract val id: String

                data class Idle(override val id: String) : Item()

                sealed class LoadingState {
                    object Idle : LoadingState()
                    object InProgress : LoadingState()
                    object Done : LoadingState()
                }
            }

            sealed class Event {
                data class ItemSelected(val item: Item) : Event()
            }
        }
    }

    /**
     * Hints that lenses show, such as "Open your mouth".
     */
    interface Hints {
        interface View
        interface Configuration {
            var enabled: Boolean
            var view: View?
        }
    }

    /**
     * Overlay shown while a lens loads.
     */
    interface LoadingOverlay {
        interface Configuration {
            var enabled: Boolean
        }
    }

    /**
     * Lens cache.
     */
    interface Cache {
        interface Configuration
    }

    /**
     * Picks media items that lenses ask for.
     */
    interface MediaPicker {
        interface Configuration {
            var enabled: Boolean
        }

        interface View {
            sealed class Event
        }
    }

    /**
     * Sends the HTTP requests of lenses.
     */
    interface HttpHandler {

        fun apply(request: Request, onResponse: Consumer<Response>): Closeable

        data class Request(val url: String, val method: String, val headers: Map<String, String>, val body: ByteArray?)

        data class Response(val request: Request, val code: Int, val headers: Map<String, String>, val body: ByteArray?)

        interface Configuration {
            var httpHandler: HttpHandler
        }
    }

    /**
     * A service that answers the remote API calls of lenses.
     */
    interface RemoteApiService : Closeable {

        fun process(request: Request, onResponse: Consumer<Response>): Call

        override fun close() = Unit

        data class Request(
            val id: String,
            val apiSpecId: String,
            val endpointId: String,
            val parameters: Map<String, String>,
            val body: ByteArray?,
        )

        data class Response(
            val request: Request,
            val status: Status,
            val metadata: Map<String, String>,
            val body: ByteArray,
        ) {
            enum class Status {
                SUCCESS,
                REDIRECTED,
                BAD_REQUEST,
                ACCESS_DENIED,
                NOT_FOUND,
                TIMEOUT,
                REQUEST_TOO_LARGE,
                INTERNAL_SERVICE_ERROR,
                CANCELLED,
            }
        }

        sealed class Call {
            object Ignored : Call()
            object Answered : Call()
            abstract class Ongoing : Call(), Closeable
        }

        interface Factory {
            val supportedApiSpecIds: Set<String>
            fun createFor(lens: Lens): RemoteApiService
        }
    }

    /**
     * Builds the lenses component of a session.
     */
    interface Builder {
        fun configureCache(configure: Consumer<Cache.Configuration>): Builder
        fun configureCarousel(configure: Consumer<Carousel.Configuration>): Builder
        fun configureMediaPicker(configure: Consumer<MediaPicker.Configuration>): Builder
        fun configureProcessor(configure: Consumer<Processor.Configuration>): Builder
        fun configureHints(configure: Consumer<Hints.Configuration>): Builder
        fun configureLoadingOverlay(configure: Consumer<LoadingOverlay.Configuration>): Builder
    }

    /** A lenses component with no lenses. */
    object Noop : LensesComponent {
        override val processor: Processor = Processor.Noop
        override val repository: Repository = Repository.Noop
        override val preferences: Preferences = Preferences.Noop
        override fun close() = Unit
    }
}
