package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * A piece of work that yields no items, only completion or an error, run when it is subscribed.
 */
public abstract class Task implements CompletableSource {
    @Override
    public final void subscribe(CompletableObserver observer) {
        Objects.requireNonNull(observer, "observer is null");
        try {
            subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t) {
            FatalErrors.throwIfFatal(t);
            ErrorPlugins.report(t);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t);
            throw npe;
        }
    }

    public abstract void subscribeActual(CompletableObserver observer);

    /**
     * Runs all tasks at once; completes when every one has ended, with their errors, if any, put
     * together.
     */
    public static Task merge(List<Task> sources) {
        return new MergedTask(sources);
    }

    public static Task mergeArray(Task... sources) {
        return merge(Arrays.asList(sources));
    }

    /**
     * Subscribes to this task on the scheduler.
     */
    public final ScheduledTask subscribeOn(Scheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler is null");
        return new ScheduledTask(this, scheduler);
    }

    /**
     * Runs the action when this task completes, before downstream hears of it.
     */
    public final LifecycleTask doOnComplete(Action action) {
        return doOnLifecycle(Functions.EMPTY_CONSUMER, Functions.NO_OP, action, Functions.NO_OP);
    }

    public final LifecycleTask doOnLifecycle(Consumer onSubscribe, Action onError, Action onComplete, Action onDispose) {
        return new LifecycleTask(this, onSubscribe, onError, onComplete, onDispose);
    }

    /**
     * Runs next once this task completed; an error of this task skips it.
     */
    public final ChainedTask andThen(Task next) {
        Objects.requireNonNull(next, "next is null");
        return new ChainedTask(this, next);
    }

    /**
     * Runs the action once after this task completed, failed or was cancelled.
     */
    public final Task finallyDo(Action action) {
        Objects.requireNonNull(action, "onFinally is null");
        return new FinallyTask(this, action);
    }

    /**
     * Runs this task at most once, for the first subscriber; later subscribers hear how it ended.
     */
    public final PreparedTask prepare() {
        return new PreparedTask(this);
    }

    /**
     * Subscribes with the two callbacks, the subscription held in container until the task ends;
     * cancelling it (or the container) drops the callbacks.
     */
    public final Cancellable subscribeInto(CompositeCancelHandle container, Action onComplete, Consumer onError) {
        Objects.requireNonNull(container, "container is null");
        ContainerObserver observer = new ContainerObserver(container, onComplete, onError);
        container.add(observer);
        subscribe(observer);
        return observer;
    }

    static final class ContainerObserver extends java.util.concurrent.atomic.AtomicReference<Object> implements CompletableObserver, Cancellable {
        final CompositeCancelHandle container;
        final Action onComplete;
        final Consumer onError;

        ContainerObserver(CompositeCancelHandle container, Action onComplete, Consumer onError) {
            this.container = container;
            this.onComplete = onComplete;
            this.onError = onError;
        }

        @Override
        public void onSubscribe(Cancellable subscription) {
            if (!compareAndSet(null, subscription)) {
                subscription.cancel();
            }
        }

        @Override
        public void onComplete() {
            if (end()) {
                try {
                    onComplete.run();
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    ErrorPlugins.report(t);
                }
            }
        }

        @Override
        public void onError(Throwable error) {
            if (end()) {
                try {
                    onError.accept(error);
                } catch (Throwable t) {
                    FatalErrors.throwIfFatal(t);
                    ErrorPlugins.report(new CompositeException(error, t));
                }
            } else {
                ErrorPlugins.report(error);
            }
        }

        private boolean end() {
            if (get() == CancelHandleHelper.CANCELLED) {
                return false;
            }
            lazySet(CancelHandleHelper.CANCELLED);
            container.remove(this);
            return true;
        }

        @Override
        public void cancel() {
            CancelHandleHelper.cancel(this);
            container.remove(this);
        }
    }
}
