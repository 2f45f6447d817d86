/*
 * Runs one of thirteen coroutine bodies chosen by caseId. Each body is a short state machine
 * driven by label: step 0 does the work and may suspend, and step 1 (also step 2 for case 6)
 * handles the resume. create copies the worker onto a new continuation, keeping caseId and
 * payload. invoke runs that copy at once, and invokeSuspend switches first on caseId and then on
 * label. Cases 0 and 5 never suspend and reuse label to hold the integer given at construction.
 * Case 6 loops forever between frame waits and signal waits.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import com.fennoro.datingapp.DatingApp

/**
 * caseId에 따라 서로 다른 코루틴 블록을 실행하는 통합 SuspendLambda.
 * label은 상태 머신 단계이며, caseId 0과 5에서는 생성 시 받은 정수 값으로도 쓰인다.
 */
class SuspendWorker : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Read by create, invoke and invokeSuspend; in create and invokeSuspend the else branches
     * handle every value outside 0 to 11 as case 12.
     */
    val caseId: Int
    /**
     * Case-specific object that invokeSuspend casts to the type the case expects, e.g.
     * TextureViewRenderer for 0 and ListScrollState for 5; a mismatched payload fails with
     * ClassCastException.
     */
    val payload: Any?
    var label: Int

    /**
     * Case 0: label holds the given value, so a positive value makes invokeSuspend call render,
     * and zero or a negative value does nothing.
     */
    constructor(value: Int, renderer: TextureViewRenderer, scope: Continuation<Any?>?) : super(2, scope) {
        this.caseId = 0;
        this.label = value;
        this.payload = renderer;
    }

    /**
     * Case 5: label holds the target item index that invokeSuspend scrolls to.
     */
    constructor(state: ListScrollState, value: Int, scope: Continuation<Any?>?) : super(2, scope) {
        this.caseId = 5;
        this.payload = state;
        this.label = value;
    }

    /**
     * Used for every case except 0 and 5; the state machine starts at step 0.
     */
    constructor(payload: Any?, scope: Continuation<Any?>?, caseId: Int) : super(2, scope) {
        this.caseId = caseId;
        this.payload = payload;
        this.label = 0;
    }

    /**
     * For cases 0 and 5, the integer held in label is carried into the copy through their
     * dedicated constructors; other cases start the copy at step 0.
     */
    override fun create(p1: Any?, p2: Continuation<Any?>?): Continuation<Any?>? {
        when (caseId) {
            0 -> {
                return SuspendWorker(label, payload as TextureViewRenderer, p2);
            }
            1 -> {
                return SuspendWorker(payload, p2, 1);
            }
            2 -> {
                return SuspendWorker(payload, p2, 2);
            }
            3 -> {
                return SuspendWorker(payload, p2, 3);
            }
            4 -> {
                return SuspendWorker(payload, p2, 4);
            }
            5 -> {
                return SuspendWorker(payload as ListScrollState, label, p2);
            }
            6 -> {
                return SuspendWorker(payload, p2, 6);
            }
            7 -> {
                return SuspendWorker(payload, p2, 7);
            }
            8 -> {
                return SuspendWorker(payload, p2, 8);
            }
            9 -> {
                return SuspendWorker(payload, p2, 9);
            }
            10 -> {
                return SuspendWorker(payload, p2, 10);
            }
            11 -> {
                return SuspendWorker(payload, p2, 11);
            }
            else -> {
                return SuspendWorker(payload, p2, 12);
            }
        }
    }

    /**
     * Cases 0 and 5 discard the body's result and return Unit. Case 6 always reports
     * COROUTINE_SUSPENDED to its caller. All other cases pass the body's result through.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (caseId) {
            0, 5 -> {
                (this.create(o1, o2 as Continuation<Any?>?) as SuspendWorker).invokeSuspend(Unit);
                return Unit;
            }
            6 -> {
                (this.create(o1, o2 as Continuation<Any?>?) as SuspendWorker).invokeSuspend(Unit);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            }
            else -> {
                return (this.create(o1, o2 as Continuation<Any?>?) as SuspendWorker).invokeSuspend(Unit);
            }
        }
    }

    override fun invokeSuspend(value: Any?): Any? {
        when (caseId) {
            0 -> {
                ResultKt.throwOnFailure(value);
                // Renders only for a positive stored value: 1 renders, 0 skips.
                if (label > 0) {
                    (payload as TextureViewRenderer).render();
                }
                return Unit;
            }
            1 -> {
                val owner = payload as FlowOwner;
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    // The owner-based source is wrapped in ChannelTransformFlow with FlowTransform
                    // around OwnerSuspendLambda case 7, then collected into OwnerCollector; the
                    // body ends with Unit once collect completes.
                    val source = CoroutineHelpers.createFlow(OwnerLambda(owner, 1));
                    val block = OwnerSuspendLambda(owner, null, 7);
                    val transform = FlowTransform(block, null, 0);
                    val flow = ChannelTransformFlow(transform, source, EmptyContext.INSTANCE, -2, OverflowStrategy.SUSPEND);
                    val collector = OwnerCollector(owner);
                    // label is set before the suspending call so that a resumed collection enters
                    // the step-1 branch, which only rethrows a failure; the later cases follow the
                    // same order.
                    this.label = 1;
                    if (flow.collect(collector, this) === suspended) {
                        return suspended;
                    }
                }
                return Unit;
            }
            2 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    (payload as DatingApp).applicationContext;
                    this.label = 1;
                    // Waits for BackgroundLambda to run on AppDispatchers.background; its result
                    // is not used, and the body returns Unit.
                    val result = ContextRunner.runInContext(AppDispatchers.background, BackgroundLambda(2, null, 2), this);
                    if (result === suspended) {
                        return suspended;
                    }
                }
                return Unit;
            }
            3 -> {
                val observer = payload as SessionObserver;
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    // Three fresh ValueRef holders are created on each run and shared only with
                    // this RefCollector, so no ref value carries over between collections.
                    val first = ValueRef();
                    val second = ValueRef();
                    val third = ValueRef();
                    val flow = observer.source.updates();
                    val collector = RefCollector(first, second, third, observer, 2);
                    this.label = 1;
                    if (flow.collect(collector, this) === suspended) {
                        return suspended;
                    }
                }
                return Unit;
            }
            4 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    val task = payload as PendingTask;
                    this.label = 1;
                    // Waits for the PendingTask through CoroutineHelpers.awaitTask and drops its
                    // result.
                    if (CoroutineHelpers.awaitTask(task, null, this) === suspended) {
                        return suspended;
                    }
                }
                return Unit;
            }
            5 -> {
                ResultKt.throwOnFailure(value);
                val scrollState = payload as ListScrollState;
                val index = label;
                val position = scrollState.position;
                // Invalidates only when the position differs from (index, 0). For target 3, index
                // 3 at offset 40 and index 2 at offset 0 both invalidate, while index 3 at offset
                // 0 does not.
                if (position.index.intValue() != index || position.offset.intValue() != 0) {
                    scrollState.invalidator.invalidate();
                }
                // The position request and the clearing of lastKey happen whether or not the check
                // above fired; a remeasure is forced only when a remeasurer is attached.
                position.requestPosition(index, 0);
                position.lastKey = null;
                val remeasurer = scrollState.remeasurer;
                if (remeasurer != null) {
                    remeasurer.forceRemeasure();
                }
                return Unit;
            }
            6 -> {
                val owner = payload as FrameLoopOwner;
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                // Resume dispatch: state 1 skips straight to the loop, state 2 first calls onFrame
                // and then waits for a signal, and state 0 starts by waiting for a signal before
                // any frame wait.
                run resume@{
                    if (state != 0) {
                        if (state == 1) {
                            ResultKt.throwOnFailure(value);
                            return@resume;
                        }
                        if (state != 2) {
                            Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                            return null;
                        }
                        ResultKt.throwOnFailure(value);
                        val listener = owner.frameListener;
                        if (listener != null) {
                            (listener as FrameListenerImpl).onFrame();
                        }
                    } else {
                        ResultKt.throwOnFailure(value);
                    }
                    val channel = owner.signalChannel;
                    if (channel != null) {
                        this.label = 1;
                        if (SignalChannel.awaitSignal(channel, this) === suspended) {
                            return suspended;
                        }
                    }
                }
                // 다음 프레임 대기와 신호 대기를 번갈아 끝없이 반복한다.
                while (true) {
                    // frameListener is re-read after the frame wait, so a listener cleared
                    // meanwhile gets no onFrame call.
                    if (owner.frameListener != null) {
                        this.label = 2;
                        if (FrameClocks.clockOf(context).awaitFrame(FrameCallback(IdleCallback.INSTANCE, 3), this) === suspended) {
                            // break only leaves the loop so the body can return
                            // COROUTINE_SUSPENDED; the pending wait later resumes this body with
                            // label 2 for a frame or 1 for a signal.
                            break;
                        }
                        val listener = owner.frameListener;
                        if (listener != null) {
                            (listener as FrameListenerImpl).onFrame();
                        }
                    }
                    val channel = owner.signalChannel;
                    if (channel != null) {
                        this.label = 1;
                        if (SignalChannel.awaitSignal(channel, this) === suspended) {
                            break;
                        }
                    }
                }
                return suspended;
            }
            7 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    val tab = payload as LiveTabState;
                    // Proceeds only when tab 1 is selected, a session exists and the tab is not
                    // hidden; otherwise returns Unit without waiting or logging.
                    if (tab.tabIndex != 1 || tab.session == null || tab.isHidden) {
                        return Unit;
                    }
                    this.label = 1;
                    // After the 420 ms delay the event is logged without rechecking the tab
                    // conditions.
                    if (Delays.delayMillis(420L, this) === suspended) {
                        return suspended;
                    }
                }
                // Logging is skipped when no EventLogger instance exists.
                val logger = EventLogger.instance;
                if (logger != null) {
                    EventLogging.logEvent(logger, "live_tab_reselected");
                }
                return Unit;
            }
            8 -> {
                var result = value;
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state == 1) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        result = null;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // Returns whatever repository.load returns, including COROUTINE_SUSPENDED
                    // while it is pending; on resume, the value passed in becomes the result.
                    val repository = (payload as RepositoryHolder).repository;
                    this.label = 1;
                    result = repository.load(this);
                    if (result === suspended) {
                        result = suspended;
                    }
                }
                return result;
            }
            9 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    this.label = 1;
                    // After a 16 ms delay, the callback is invoked with the current
                    // System.nanoTime, and its return value becomes the body's result.
                    if (Delays.delayMillis(16L, this) === suspended) {
                        return suspended;
                    }
                }
                val callback = payload as ComposeFunction1;
                val nanoTime = System.nanoTime();
                return callback.invoke(nanoTime);
            }
            10 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    val action = payload as ValueSyncAction;
                    this.label = 1;
                    // Delegates to ValueSyncAction.sync and ignores its result.
                    if (ValueSyncAction.sync(action, this) === suspended) {
                        return suspended;
                    }
                }
                return Unit;
            }
            11 -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    val holder = payload as BlockHolder;
                    val block = holder.block;
                    this.label = 1;
                    // The holder's block is invoked with the holder itself as the first argument.
                    if (block.invoke(holder, this) === suspended) {
                        return suspended;
                    }
                }
                return Unit;
            }
            else -> {
                val suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                val state = label;
                if (state != 0) {
                    if (state != 1) {
                        Logger2.illegalState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                    }
                    ResultKt.throwOnFailure(value);
                } else {
                    ResultKt.throwOnFailure(value);
                    val owner = payload as TaskOwner;
                    this.label = 1;
                    // Runs ScopedTask for the owner through ScopeRunner and returns Unit once it
                    // completes.
                    val result = ScopeRunner.run(ScopedTask(owner, null, 1), this);
                    if (result === suspended) {
                        return suspended;
                    }
                }
                return Unit;
            }
        }
    }
}
