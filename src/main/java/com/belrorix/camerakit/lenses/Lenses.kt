@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package com.belrorix.camerakit.lenses

import java.io.Closeable
import java.io.IOException

/**
 * Activates [LensesComponent.Carousel], optionally with the provided `lens`, and forwards the result to `callback`.
 */
fun LensesComponent.Carousel.activate(
    lens: LensesComponent.Lens? = null,
    callback: (succeed: Boolean) -> Unit = {}
) {
    // Kotlin picks a member function over an extension with the same name and parameters. So this
    // call is meant to reach the Carousel's own activate, with the Kotlin lambda re-wrapped as
    // that member's callback type. If no member matched, the call would resolve back to this
    // extension and recurse without end. The other one-line wrappers in this file rely on the same
    // rule.
    return activate(lens) { succeed -> callback(succeed) }
}

/**
 * Deactivates [LensesComponent.Carousel] and forwards the result to `callback`.
 */
fun LensesComponent.Carousel.deactivate(
    callback: (succeed: Boolean) -> Unit = {}
): Unit = deactivate { succeed -> callback(succeed) }

/**
 * Registers new [LensesComponent.Carousel] callback and returns an observer handle that can be closed to remove
 * registered callback.
 */
fun LensesComponent.Carousel.observe(
    callback: (LensesComponent.Carousel.Event) -> Unit
): Closeable = observe { event -> callback(event) }

/**
 * Invokes `callback` only when the event is [LensesComponent.Carousel.Event.Activated].
 */
fun LensesComponent.Carousel.Event.whenActivated(
    callback: (activated: LensesComponent.Carousel.Event.Activated) -> Unit
) {
    // The type check is done inside Lenses. For any other event type the callback is not invoked
    // and nothing is returned to signal that.
    Lenses.whenActivated(this) { activated -> callback(activated) }
}

/**
 * Invokes `callback` only when the event is [LensesComponent.Carousel.Event.Activated.Idle].
 */
fun LensesComponent.Carousel.Event.whenActivatedIdle(
    callback: (idle: LensesComponent.Carousel.Event.Activated.Idle) -> Unit
) {
    Lenses.whenActivatedIdle(this) { idle -> callback(idle) }
}

/**
 * Invokes `callback` only when the event is [LensesComponent.Carousel.Event.Activated.WithLens].
 */
fun LensesComponent.Carousel.Event.whenActivatedWithLens(
    callback: (withLens: LensesComponent.Carousel.Event.Activated.WithLens) -> Unit
) {
    Lenses.whenActivatedWithLens(this) { withLens -> callback(withLens) }
}

/**
 * Invokes `callback` only when the event is [LensesComponent.Carousel.Event.Deactivated].
 */
fun LensesComponent.Carousel.Event.whenDeactivated(
    callback: (deactivated: LensesComponent.Carousel.Event.Deactivated) -> Unit
) {
    Lenses.whenDeactivated(this) { deactivated -> callback(deactivated) }
}

/**
 * Configures options of each [LensesComponent.Carousel] item.
 */
fun LensesComponent.Carousel.Configuration.configureEachItem(
    @BuilderInference callback: (options: LensesComponent.Carousel.ItemOptions) -> Unit
): LensesComponent.Carousel.Configuration = configureEachItem { options -> callback(options) }

/**
 * Applies [LensesComponent.Lens] with `data` and forwards the result to `callback`.
 */
fun LensesComponent.Processor.apply(
    lens: LensesComponent.Lens,
    data: LensesComponent.Lens.LaunchData,
    callback: (applied: Boolean) -> Unit = {}
) {
    apply(lens, data) { applied -> callback(applied) }
}

/**
 * Applies [LensesComponent.Lens] with empty launch data and forwards the result to `callback`.
 */
fun LensesComponent.Processor.apply(
    lens: LensesComponent.Lens,
    callback: (applied: Boolean) -> Unit = {}
) {
    // This overload passes LaunchData.Empty. So `apply(lens)` behaves like `apply(lens,
    // LaunchData.Empty)` with the same callback.
    apply(lens, LensesComponent.Lens.LaunchData.Empty) { applied -> callback(applied) }
}

/**
 * Clears the currently applied lens and forwards the result to `callback`.
 */
fun LensesComponent.Processor.clear(
    callback: (cleared: Boolean) -> Unit = {}
) {
    clear { cleared -> callback(cleared) }
}

/**
 * Registers new [LensesComponent.Processor] callback and returns an observer handle that can be closed to remove
 * registered callback.
 */
fun LensesComponent.Processor.observe(
    callback: (LensesComponent.Processor.Event) -> Unit
): Closeable = observe { event -> callback(event) }

/**
 * Invokes `callback` only when the event is [LensesComponent.Processor.Event.Idle].
 */
fun LensesComponent.Processor.Event.whenIdle(
    callback: (idle: LensesComponent.Processor.Event.Idle) -> Unit
) {
    Lenses.whenIdle(this) { idle -> callback(idle) }
}

/**
 * Invokes `callback` only when the event is [LensesComponent.Processor.Event.Applied].
 */
fun LensesComponent.Processor.Event.whenApplied(
    callback: (applied: LensesComponent.Processor.Event.Applied) -> Unit
) {
    Lenses.whenApplied(this) { applied -> callback(applied) }
}

/**
 * Invokes `callback` only when the event is [LensesComponent.Processor.Event.FirstFrameProcessed].
 */
fun LensesComponent.Processor.Event.whenFirstFrameProcessed(
    callback: (whenFirstFrameProcessed: LensesComponent.Processor.Event.FirstFrameProcessed) -> Unit
) {
    Lenses.whenFirstFrameProcessed(this) { processed -> callback(processed) }
}

/**
 * Configures [LensesComponent.Cache].
 */
fun LensesComponent.Builder.configureCache(
    @BuilderInference callback: (options: LensesComponent.Cache.Configuration) -> Unit = {}
): LensesComponent.Builder = configureCache { options -> callback(options) }

/**
 * Configures [LensesComponent.Carousel].
 */
fun LensesComponent.Builder.configureCarousel(
    @BuilderInference callback: (options: LensesComponent.Carousel.Configuration) -> Unit = {}
): LensesComponent.Builder = configureCarousel { options -> callback(options) }

/**
 * Configures [LensesComponent.MediaPicker].
 */
fun LensesComponent.Builder.configureMediaPicker(
    @BuilderInference callback: (options: LensesComponent.MediaPicker.Configuration) -> Unit = {}
): LensesComponent.Builder = configureMediaPicker { options -> callback(options) }

/**
 * Configures [LensesComponent.Processor].
 */
fun LensesComponent.Builder.configureProcessor(
    @BuilderInference callback: (options: LensesComponent.Processor.Configuration) -> Unit = {}
): LensesComponent.Builder = configureProcessor { options -> callback(options) }

/**
 * Configures [LensesComponent.Hints].
 */
fun LensesComponent.Builder.configureHints(
    @BuilderInference callback: (options: LensesComponent.Hints.Configuration) -> Unit = {}
): LensesComponent.Builder = configureHints { options -> callback(options) }

/**
 * Configures [LensesComponent.LoadingOverlay].
 */
fun LensesComponent.Builder.configureLoadingOverlay(
    @BuilderInference callback: (options: LensesComponent.LoadingOverlay.Configuration) -> Unit = {}
): LensesComponent.Builder = configureLoadingOverlay { options -> callback(options) }

/**
 * Fetches matched lenses using criteria and invokes `callback` with the [LensesComponent.Repository.Result].
 */
@Throws(IOException::class)
fun LensesComponent.Repository.get(
    criteria: LensesComponent.Repository.QueryCriteria,
    callback: (result: LensesComponent.Repository.Result) -> Unit
) {
    get(criteria) { result -> callback(result) }
}

/**
 * Registers new [LensesComponent.Repository] callback for the given query criteria and returns an observer handle
 * that can be closed to remove registered callback.
 */
fun LensesComponent.Repository.observe(
    criteria: LensesComponent.Repository.QueryCriteria,
    callback: (result: LensesComponent.Repository.Result) -> Unit
): Closeable = observe(criteria) { result -> callback(result) }

/**
 * Runs prefetcher for provided lenses and forwards the result to `callback`.
 */
fun LensesComponent.Prefetcher.run(
    items: List<LensesComponent.Lens>,
    callback: (started: Boolean) -> Unit = {}
): Closeable = run(items) { started -> callback(started) }

/**
 * Registers new [LensesComponent.Prefetcher] callback and returns an observer handle that can be closed to remove
 * registered callback.
 */
fun LensesComponent.Prefetcher.observe(
    lens: LensesComponent.Lens,
    callback: (status: LensesComponent.Prefetcher.Status) -> Unit
): Closeable = observe(lens) { status -> callback(status) }

/**
 * Invokes `callback` with the first lens of the result, if there is one.
 */
fun LensesComponent.Repository.Result.whenHasFirst(
    callback: (data: LensesComponent.Lens) -> Unit
) {
    // Dispatch is left to Lenses.whenHasFirst. If the result has no lens, the callback is not
    // called.
    Lenses.whenHasFirst(this) { data -> callback(data) }
}

/**
 * Invokes `callback` with the lenses of the result, if there are some.
 */
fun LensesComponent.Repository.Result.whenHasSome(
    callback: (data: List<LensesComponent.Lens>) -> Unit
) {
    // When the result has no lenses, the callback is not called. So callers never see an empty
    // list through this path.
    Lenses.whenHasSome(this) { data -> callback(data) }
}

/**
 * Creates a new [LensesComponent.Lens.LaunchData.Builder].
 */
fun LensesComponent.Lens.LaunchData.Companion.newBuilder(): LensesComponent.Lens.LaunchData.Builder =
    LensesLaunchData.newBuilder()

/**
 * Builds [LensesComponent.Lens.LaunchData] using the provided `block`.
 */
operator fun LensesComponent.Lens.LaunchData.Companion.invoke(
    block: LensesComponent.Lens.LaunchData.Builder.() -> Unit
): LensesComponent.Lens.LaunchData {
    // A fresh builder is created on every invoke, so state set by one block never leaks into the
    // next LaunchData built this way.
    val builder = newBuilder()
    // The block must run before build(). Anything it sets after build() returns would not be in
    // the returned LaunchData.
    builder.block()
    // Whatever build() does with an empty block decides what `LaunchData { }` yields. This
    // function adds no default of its own.
    return builder.build()
}

/**
 * The response keeps the Request it answers as its first argument, so the reply can be matched
 * back to its origin. Defaults are empty headers and a zero-length body. Kotlin evaluates default
 * arguments on each call, so every response without an explicit body gets its own new empty array
 * rather than a shared one.
 */
fun LensesComponent.RemoteApiService.Request.toResponse(
    status: LensesComponent.RemoteApiService.Response.Status,
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response = LensesComponent.RemoteApiService.Response(
    this,
    status,
    headers,
    body
)

/**
 * Each of these shortcuts only fixes the status. Headers and body go through to toResponse
 * unchanged, with the same empty defaults.
 */
fun LensesComponent.RemoteApiService.Request.toSuccessResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.SUCCESS, headers, body)

fun LensesComponent.RemoteApiService.Request.toAccessDeniedResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.ACCESS_DENIED, headers, body)

fun LensesComponent.RemoteApiService.Request.toBadRequestResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.BAD_REQUEST, headers, body)

/**
 * CANCELLED status. Like the other shortcuts, this only labels the response and has no effect on
 * the request.
 */
fun LensesComponent.RemoteApiService.Request.toCancelledResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.CANCELLED, headers, body)

/**
 * Creates a [LensesComponent.RemoteApiService.Response] with the
 * [LensesComponent.RemoteApiService.Response.Status.INTERNAL_SERVICE_ERROR] status.
 */
fun LensesComponent.RemoteApiService.Request.toInternalServerErrorResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.INTERNAL_SERVICE_ERROR, headers, body)

/**
 * NOT_FOUND status. Callers that need a body must still pass one, because the default is zero
 * bytes.
 */
fun LensesComponent.RemoteApiService.Request.toNotFoundResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.NOT_FOUND, headers, body)

/**
 * REDIRECTED status. Nothing is added to the headers here, so any value the receiver needs to
 * follow the redirect has to be in `headers`.
 */
fun LensesComponent.RemoteApiService.Request.toRedirectedResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.REDIRECTED, headers, body)

/**
 * REQUEST_TOO_LARGE status. The request itself is not inspected or trimmed. It is only attached to
 * the response.
 */
fun LensesComponent.RemoteApiService.Request.toRequestTooLargeResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.REQUEST_TOO_LARGE, headers, body)

/**
 * TIMEOUT status. This only builds the reply and does not cancel or stop anything that produced
 * it.
 */
fun LensesComponent.RemoteApiService.Request.toTimeoutResponse(
    headers: Map<String, String> = emptyMap(),
    body: ByteArray = ByteArray(0)
): LensesComponent.RemoteApiService.Response =
    toResponse(LensesComponent.RemoteApiService.Response.Status.TIMEOUT, headers, body)
