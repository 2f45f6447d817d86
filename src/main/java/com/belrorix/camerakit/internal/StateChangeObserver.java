/*
 * Reacts to a subscription starting by subscribing to a LensCoreContext with a RestarterPostAction
 * built from the stored action, mapper, input and next. It does nothing if the emitter is already
 * disposed.
 */
package com.belrorix.camerakit.internal;

public final class StateChangeObserver implements Subscriber3 {

  public final LensCoreContext source;
  public final ValueProvider5 action;
  public final DefaultTrackerRestarter mapper;
  public final Object input;
  public final ResultCallback3 next;

  public StateChangeObserver(LensCoreContext source, ValueProvider5 action, DefaultTrackerRestarter mapper, Object input, ResultCallback3 next) {
    super();

    this.source = source;
    this.action = action;
    this.input = input;
    this.next = next;
    this.mapper = mapper;
  }

  @Override
  public final void onStateChanged(Subscription3 subscription) {
    SingleValueEmitter emitter = (SingleValueEmitter) subscription;
    if (DisposableRefs.isDisposed((DisposableResource) emitter.get())) {
      return;
    }
    // The returned subscription is registered with the emitter, so it is released together with
    // the emitter's resources.
    DisposableRefs.add(emitter, source.subscribe(new RestarterPostAction(emitter, action, mapper, input, next)));
  }
}
