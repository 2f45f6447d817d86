/*
 * Runs the lifecycle hooks of CompletableCallbacks before it forwards each event to the downstream
 * observer. A hook that throws is reported to ErrorHandler and turned into a downstream error or a
 * global error. Setting upstream to DISPOSED marks a failed subscription hook, and after that
 * terminal events are suppressed.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

/**
 * A {@link CompletableObserver} that multiplexes various events to the enclosing {@link CompletableCallbacks}.
 */
public final class SafeCompletableObserver implements CompletableObserver, Disposable {

  public final CompletableCallbacks callbacks;
  public final CompletableObserver downstream;

  public Disposable upstream;

  public SafeCompletableObserver(CompletableCallbacks callbacks, CompletableObserver downstream) {
    this.callbacks = callbacks;
    this.downstream = downstream;
  }

  @Override
  public void addDisposable(Disposable d) {
    try {
      // If the subscribe hook throws, the new disposable is disposed and upstream is marked
      // DISPOSED. The downstream still receives an empty disposable before onError, so it sees a
      // subscription first.
      callbacks.onSubscribe.accept(d);
    } catch (Throwable e) {
      ErrorHandler.handle(e);
      d.dispose();
      upstream = DisposableHelper.DISPOSED;
      downstream.addDisposable(EmptyQueue.INSTANCE);
      downstream.onError(e);
      return;
    }

    // Only the first disposable that DisposableHelper.validate accepts is kept and passed on as
    // this wrapper.
    if (DisposableHelper.validate(upstream, d)) {
      upstream = d;
      downstream.addDisposable(this);
    }
  }

  @Override
  public void dispose() {
    try {
      callbacks.onDispose.run();
    } catch (Throwable e) {
      ErrorHandler.handle(e);
      RxErrors.onError(e);
    }
    // Upstream is disposed even when the dispose hook throws; that error is only reported
    // globally.
    upstream.dispose();
  }

  @Override
  public void onError(Throwable e) {
    // After a failed subscription the downstream has already received an error, so a later error
    // goes to RxErrors instead.
    if (upstream == DisposableHelper.DISPOSED) {
      RxErrors.onError(e);
      return;
    }

    Throwable resumeError = e;
    try {
      callbacks.onError.accept(e);
    } catch (Throwable ex) {
      ErrorHandler.handle(ex);
      // When the error hook throws too, the downstream gets one CompositeException holding the
      // original error and the hook's error.
      resumeError = new CompositeException(Arrays.asList(e, ex));
    }
    downstream.onError(resumeError);
  }

  @Override
  public boolean isDisposed() {
    return upstream.isDisposed();
  }

  @Override
  public void onComplete() {
    if (upstream == DisposableHelper.DISPOSED) {
      return;
    }

    try {
      callbacks.onComplete.run();
    } catch (Throwable e) {
      ErrorHandler.handle(e);
      // A throwing completion hook turns completion into an error, so downstream onComplete is not
      // called.
      downstream.onError(e);
      return;
    }
    downstream.onComplete();
  }
}
