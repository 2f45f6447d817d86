/*
 * On subscription, dispatches a LensPostAction that carries the client, transformer, payload and
 * callback, then passes the Disposable the dispatcher returns to DisposableHelper.b together with
 * the emitter.
 */
package com.belrorix.camerakit.internal;

public final class ResultHandler implements Subscriber3 {

  public final LensCoreContext dispatcher;
  public final ValueProvider5 client;
  public final Object payload;
  public final ResultCallback3 callback;
  public final CoreTransformer wrapper;

  public ResultHandler(
      LensCoreContext dispatcher,
      ValueProvider5 client,
      CoreTransformer wrapper,
      Object payload,
      ResultCallback3 callback) {
    this.dispatcher = dispatcher;
    this.client = client;
    this.payload = payload;
    this.callback = callback;
    this.wrapper = wrapper;
  }

  @Override
  public final void onSubscribe(Subscription3 s) {
    Emitter emitter = (Emitter) s;
    // An emitter that is already disposed gets nothing dispatched, so a cancelled request never
    // posts work.
    if (DisposableHelper.isDisposed((Disposable) emitter.get())) {
      return;
    }
    DisposableHelper.b(
        emitter,
        dispatcher.dispatch(new LensPostAction(emitter, client, wrapper, payload, callback)));
  }
}
