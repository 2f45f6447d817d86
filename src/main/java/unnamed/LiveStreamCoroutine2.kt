/*
 * Holds two unrelated coroutine bodies that share one set of general-purpose fields. With variant
 * 0 it launches a CombineCollectTask for each source, collects indexed values from a shared
 * channel into an array, and calls transform with the sink and that array after each batch, once
 * every source has produced a value. With variant 1 it fetches a stream token on the IO dispatcher
 * and starts the stream on the main dispatcher. It then joins a channel on the session's executor,
 * using a uid derived from the activity's channel name, and finally runs a task on main. The
 * fields owner, payload, receiver, counter, marker and step mean different things in each variant.
 */
package unnamed

import kotlin.coroutines.Continuation
import android.view.TextureView
import com.fennoro.datingapp.LiveStreamActivity
import java.util.concurrent.atomic.AtomicInteger

// Variant 0 merges the latest values of several sources; variant 1 starts and joins a live stream.
@Suppress("UNCHECKED_CAST")
class LiveStreamCoroutine2 : CoroutineJob, Callback2 {

    /**
     * Variant 0: the number of sources that have not yet sent a value. Variant 1: the channel uid,
     * kept across the join.
     */
    @JvmField
    var counter: Int = 0

    /**
     * Variant 0: the current batch version. Variant 1: the resume point, where 0 means start, 1
     * token fetched, 2 stream started, 3 join finished and 4 final task finished.
     */
    @JvmField
    var marker: Int = 0

    /**
     * Variant 0: the merge channel. Variant 1: the StreamSession, held only while the join is
     * pending.
     */
    @JvmField
    var receiver: Any? = null

    @JvmField
    val variant: Int

    /**
     * Variant 1: the activity. Variant 0: the per-source byte array recording the last batch
     * version seen from each source.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Variant 1: the stream name. Variant 0: first the scope given to create, then the values
     * array.
     */
    @JvmField
    var payload: Any? = null

    /**
     * Variant 0: the source array. Variant 1: the StreamSession passed to StartStreamTask.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    val secondArg: Any?

    @JvmField
    var step: Int = 0

    /**
     * Variant 0: the sink. Variant 1: the remote view used by the final task. In variant 0, step
     * holds the resume point; in variant 1 it holds the option.
     */
    @JvmField
    val thirdArg: Any?

    constructor(
        activity: LiveStreamActivity,
        streamName: String,
        session: StreamSession,
        view: TextureView,
        option: Int,
        remoteView: TextureView,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Variant 1 keeps its resume point in marker, so step is free to carry option to
        // StartStreamTask unchanged.
        variant = 1
        owner = activity
        payload = streamName
        firstArg = session
        secondArg = view
        step = option
        thirdArg = remoteView
    }

    constructor(
        completion: Continuation<Any?>?,
        sink: FlowSink,
        transform: Callback3,
        sources: Array<FlowSource>
    ) : super(2, completion) {
        // Variant 0 leaves owner, payload and the counters at their defaults. create then puts the
        // scope into payload.
        variant = 0
        firstArg = sources
        secondArg = transform
        thirdArg = sink
    }

    /**
     * For variant 0, the incoming value (the scope) is kept in payload for the launch loop.
     * Variant 1 ignores it and copies its construction arguments.
     */
    override fun create(value: Any?, completion: Continuation<Any?>?): Continuation<Any?> {
        val variant = this.variant
        val thirdArg = this.thirdArg
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        when (variant) {
            0 -> {
                val sources = firstArg as Array<FlowSource>
                val transform = secondArg as Callback3
                val job = LiveStreamCoroutine2(completion, thirdArg as FlowSink, transform, sources)
                job.payload = value
                return job
            }
            else -> return LiveStreamCoroutine2(
                owner as LiveStreamActivity,
                this.payload as String,
                firstArg as StreamSession,
                secondArg as TextureView,
                step,
                thirdArg as TextureView,
                completion
            )
        }
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        val coroutineScope = scope as Scope?
        val continuation = completion as Continuation<Any?>?
        when (variant) {
            0 -> return (create(coroutineScope, continuation) as LiveStreamCoroutine2).invokeSuspend(unit)
            else -> return (create(coroutineScope, continuation) as LiveStreamCoroutine2).invokeSuspend(unit)
        }
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val thirdArg = this.thirdArg
        val secondArg = this.secondArg
        val firstArg = this.firstArg
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val unit = Unit
        when (variant) {
            0 -> {
                val sources = firstArg as Array<FlowSource>
                val sink = thirdArg as FlowSink
                val transform = secondArg as Callback3
                // UNSET marks slots that have not received a value yet, so that only the first
                // value for each slot lowers remaining.
                val none = Symbols.UNSET
                val step = this.step
                var remaining: Int
                val seen: ByteArray
                val channel: ChannelReceiver
                val values: Array<Any?>
                var version: Int
                var received: Any?
                if (step == 1) {
                    version = this.marker
                    remaining = this.counter
                    seen = this.owner as ByteArray
                    channel = this.receiver as ChannelReceiver
                    values = this.payload as Array<Any?>
                    ResultChecks.throwOnFailure(result)
                    received = (result as ChannelResult).holder
                } else {
                    val previousVersion: Int
                    if (step != 0) {
                        // Steps 2 and 3 mean transform has finished. Both continue by raising the
                        // version and receiving again.
                        if (step != 2 && step != 3) {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        previousVersion = this.marker
                        remaining = this.counter
                        seen = this.owner as ByteArray
                        channel = this.receiver as ChannelReceiver
                        values = this.payload as Array<Any?>
                        ResultChecks.throwOnFailure(result)
                    } else {
                        ResultChecks.throwOnFailure(result)
                        val scope = this.payload as Scope?
                        remaining = sources.size
                        if (remaining == 0) {
                            return unit
                        }
                        values = arrayOfNulls<Any>(remaining)
                        var index = 0
                        ArrayUtils.fill(0, remaining, none, values)
                        val created = Channels.create(remaining, 6, null)
                        val pending = AtomicInteger(remaining)
                        while (index < remaining) {
                            // Each launched task receives the source array, its own index, the
                            // shared pending counter (which starts at the source count) and the
                            // channel.
                            Coroutines.launch(scope, null, CombineCollectTask(sources, index, pending, created, null), 3)
                            index++
                        }
                        seen = ByteArray(remaining)
                        channel = created
                        previousVersion = 0
                    }
                    // The version is narrowed to a byte to match the type of seen. It starts at 1
                    // (previous 0 plus 1), and 127 plus 1 becomes -128.
                    version = (previousVersion + 1).toByte().toInt()
                    this.payload = values
                    this.receiver = channel
                    this.owner = seen
                    this.counter = remaining
                    this.marker = version
                    this.step = 1
                    // Suspends until the channel yields a result. The result is stored back into
                    // received on resume through step 1.
                    received = channel.receiveCatching(this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                while (true) {
                    // A result with no item ends the combine and returns Unit.
                    var item = ChannelResult.getOrNull(received) as IndexedItem? ?: break
                    // Drain everything already buffered, but stop at a second update from the same source.
                    while (true) {
                        val index = item.index
                        val previous = values[index]
                        values[index] = item.value
                        if (previous === none) {
                            remaining--
                        }
                        // Example with sources A and B, where A sends 1, then A sends 2, then B
                        // sends 3. Batch 1 stores A=1 and marks A; tryReceive then gives A=2,
                        // which overwrites A and stops the batch because A is already marked. B is
                        // still unset, so transform is not called. Batch 2 gets B=3 and emits [2,
                        // 3].
                        if (seen[index].toInt() == version) {
                            break
                        }
                        seen[index] = version.toByte()
                        item = ChannelResult.getOrNull(channel.tryReceive()) as IndexedItem? ?: break
                    }
                    // Once every slot holds a value, remaining stays at 0, so transform runs after
                    // each later batch.
                    if (remaining == 0) {
                        this.payload = values
                        this.receiver = channel
                        this.owner = seen
                        this.counter = remaining
                        this.marker = version
                        this.step = 2
                        // All state is saved before transform is called, so a suspension inside it
                        // resumes at step 2.
                        if (transform.invoke(sink, values, this) === suspended) {
                            return suspended
                        }
                    }
                    version = (version + 1).toByte().toInt()
                    this.payload = values
                    this.receiver = channel
                    this.owner = seen
                    this.counter = remaining
                    this.marker = version
                    this.step = 1
                    received = channel.receiveCatching(this)
                    if (received === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            else -> {
                // 1 is the uid that is kept when the channel name hashes to 0.
                var channelUid = 1
                val streamName = this.payload as String
                val activity = this.owner as LiveStreamActivity
                val marker = this.marker
                val session: StreamSession
                var joined: Any? = null
                // Marker 3 means the join on the executor has finished. A failure ends the run
                // with Unit.
                if (marker == 3) {
                    channelUid = this.counter
                    session = this.receiver as StreamSession
                    try {
                        ResultChecks.throwOnFailure(result)
                        joined = result
                    } catch (e: Exception) {
                        return unit
                    }
                } else {
                    if (marker != 2) {
                        val token: Any?
                        if (marker == 1) {
                            ResultChecks.throwOnFailure(result)
                            token = result
                        } else if (marker == 0) {
                            ResultChecks.throwOnFailure(result)
                            val fetchDefault = DispatcherRegistry.defaultDispatcher
                            val io = IoDispatcher.instance
                            val fetch = ActivityTask(activity, streamName, null, 3)
                            this.marker = 1
                            // ActivityTask runs on the IO dispatcher, and its result is used as
                            // the token string.
                            token = Coroutines.withContext(io, fetch, this)
                            if (token === suspended) {
                                return suspended
                            }
                        } else if (marker == 4) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        } else {
                            CoroutineErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        val streamToken = token as String
                        val startDefault = DispatcherRegistry.defaultDispatcher
                        val main = MainDispatcherHolder.dispatcher
                        val start = StartStreamTask(
                            activity,
                            firstArg as StreamSession,
                            secondArg as TextureView,
                            streamToken,
                            streamName,
                            this.step,
                            null
                        )
                        // StartStreamTask runs on the main dispatcher with the local view, the
                        // token, the stream name and the option held in step.
                        this.marker = 2
                        if (Coroutines.withContext(main, start, this) === suspended) {
                            return suspended
                        }
                    } else {
                        ResultChecks.throwOnFailure(result)
                    }
                    // An empty trimmed channel name ends the run after the stream has started,
                    // without a join. Otherwise the uid is the name's hash masked to non-negative:
                    // a hash of -5 becomes 2147483643, and a hash of 0 leaves the uid at 1.
                    val name = StringExtensions.trim(activity.channelName).toString()
                    if (name.length == 0) {
                        return unit
                    }
                    if (name.length != 0) {
                        val hashCode = name.hashCode()
                        if (hashCode != 0) {
                            channelUid = hashCode
                        }
                        channelUid = channelUid and 0x7fffffff
                    }
                    // The join uses the activity's current streamSession, not the session passed
                    // to the constructor. If that is null, the join is skipped.
                    session = activity.streamSession ?: return unit
                    try {
                        val executor = session.executor
                        // The session and uid are saved before the executor call, so the marker-3
                        // branch can restore them.
                        val join = JoinChannelTask(channelUid, null)
                        this.receiver = session
                        this.counter = channelUid
                        this.marker = 3
                        joined = ExecutorUtils.runOn(executor, join, this)
                        if (joined === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        return unit
                    }
                }
                try {
                    // The join result is only cast. A value that is not a Set throws, and the run
                    // ends.
                    joined as Set<*>?
                } catch (e: Exception) {
                    return unit
                }
                val showDefault = DispatcherRegistry.defaultDispatcher
                val main = MainDispatcherHolder.dispatcher
                // The last step runs ScopedTask on main with the session, the remote view from
                // thirdArg and the uid. On resume, marker 4 only checks its result.
                val show = ScopedTask(activity, session, thirdArg as TextureView, channelUid, null)
                this.receiver = null
                this.counter = channelUid
                this.marker = 4
                if (Coroutines.withContext(main, show, this) === suspended) {
                    return suspended
                }
                return unit
            }
        }
    }
}
