/*
 * Runs one transform step for a live emitter: it calls the sender, transforms the stored input,
 * passes the result to next, then emits it. Nothing happens once the emitter's state is disposed.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

public final class LensPostAction implements ResultCallback3 {

  public final SingleValueEmitter state;
  public final ValueProvider5 sender;
  public final CoreTransformer transformer;
  public final Object input;
  public final ResultCallback3 next;

  public LensPostAction(SingleValueEmitter state, ValueProvider5 action, CoreTransformer transformer, Object input, ResultCallback3 next) {
    super();

    this.state = state;
    this.sender = action;
    this.transformer = transformer;
    this.input = input;
    this.next = next;
  }

  @Override
  public final Object invoke(Object receiver) {
    if (!DisposableRefs.isDisposed((DisposableResource) state.get())) {

      sender.getValue2();

      Object ret = Unit.INSTANCE;

      // next.apply sits in finally, so it gets Unit when transform throws; the exception then
      // propagates and no result is emitted.
      try {
        ret = transformer.transform(input);
      } finally {
        next.apply(ret);
      }

      state.emitResult(ret);
    }

    return Unit.INSTANCE;
  }
}
