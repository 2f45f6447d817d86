/*
 * Base for publishers with fluent operators. Each operator null-checks its required argument and
 * wraps this source in a new flowable, so a chain builds layered objects without subscribing.
 * subscribeInto adds a ContainerSubscriber to the container and then subscribes it through
 * subscribeSafely, which calls subscribeActual and turns a non-fatal failure that is not a
 * NullPointerException into a NullPointerException carrying the original cause.
 */
package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Objects;

import unnamed.ErrorLogger2;
import unnamed.Logger2;

public abstract class ReactiveSource implements Publisher {
	public final ObserveOnFlowable observeOn(Scheduler scheduler) {
		int bufferSize = AbstractFlowable.BUFFER_SIZE;
		Objects.requireNonNull(scheduler, "scheduler is null");
		// BUFFER_SIZE is a shared constant; if it is not positive, Logger2.fail is called and null
		// is returned.
		if (bufferSize > 0) {
			return new ObserveOnFlowable(this, scheduler, bufferSize);
		}
		Logger2.fail(ErrorLogger2.message(bufferSize, "bufferSize > 0 required but it was "));
		return null;
	}

	public final DoOnEachFlowable doOnComplete(Action action) {
		// Reuses doOnEach, with empty consumers for onNext and onError.
		EmptyConsumer consumer = Functions.EMPTY_CONSUMER;
		Objects.requireNonNull(action, "onComplete is null");
		return new DoOnEachFlowable(this, consumer, consumer, action);
	}

	public final DoOnDisposeFlowable doOnDispose(Action action) {
		Objects.requireNonNull(action, "onDispose is null");
		return new DoOnDisposeFlowable(this, action);
	}

	public final SharedFlowable share() {
		return new SharedFlowable(this);
	}

	public static CreatedFlowable create(FlowableSource source) {
		Objects.requireNonNull(source, "source is null");
		return new CreatedFlowable(source);
	}

	public final DoFinallyFlowable doFinally(Action action) {
		Objects.requireNonNull(action, "onFinally is null");
		return new DoFinallyFlowable(this, action);
	}

	/**
	 * Only the action is null-checked here; onNext and onError pass through as given.
	 */
	public final DoOnEachFlowable doOnEach(Consumer onNext, Consumer onError, Action action) {
		Objects.requireNonNull(action, "onComplete is null");
		return new DoOnEachFlowable(this, onNext, onError, action);
	}

	public static WrappedFlowable wrap(SourceWrapper wrapper) {
		SourceWrapperHelper helper = new SourceWrapperHelper(wrapper);
		return new WrappedFlowable(helper);
	}

	public final HiddenFlowable hide() {
		return new HiddenFlowable(this);
	}

	public final LiftFlowable lift(LiftFunction function) {
		return new LiftFlowable(this, function);
	}

	public final TakeUntilFlowable takeUntil(Function function) {
		return new TakeUntilFlowable(this, function, BackpressureMode.IMMEDIATE);
	}

	public final ContainerSubscriber subscribeInto(CompositeCancelHandle container) {
		Objects.requireNonNull(container, "container is null");
		ContainerSubscriber subscriber = new ContainerSubscriber(container);
		// The subscriber is in the container before subscribeSafely runs, so it stays registered
		// even if subscribing throws.
		container.add(subscriber);
		subscribeSafely(subscriber);
		return subscriber;
	}

	public final void subscribeSafely(SafeSubscriber subscriber) {
		try {
			this.subscribeActual(subscriber);
		} catch (NullPointerException nullPointerException) {
			// NullPointerExceptions are rethrown unchanged.
			throw nullPointerException;
		} catch (Throwable throwable) {
			// After the FatalErrors check, the throwable is reported and then wrapped as the cause
			// of a NullPointerException, the only type this method rethrows.
			FatalErrors.throwIfFatal(throwable);
			ErrorPlugins.report(throwable);
			NullPointerException wrapped = new NullPointerException("Actually not, but can\'t throw other exceptions due to RS");
			wrapped.initCause(throwable);
			throw wrapped;
		}
	}

	public abstract void subscribeActual(SafeSubscriber subscriber);
}
