/*
 * Maps lens requests to streams. An AttachSessionRequest becomes an Observable created from a
 * CompositeDelegate over the attach target, and any other request becomes the empty EmptyEmitter.
 * attachSession attaches the target to its host and stores the returned closeable, adapted to a
 * disposable, in the emitter.
 */
package com.belrorix.camerakit.internal;

import unnamed.CompositeDelegate;

public final class LensAttachMapper implements ValueMapper {
  public final AttachTarget session;

  public LensAttachMapper(AttachTarget target) {
    this.session = target;
  }

  public final Observable apply(LensRequest request) {
    Preconditions.checkNotNullParameter(request, "request");
    if (request instanceof AttachSessionRequest) {
      AttachTarget session = this.session;
      CompositeDelegate compositeDelegate = new CompositeDelegate(session, 15);
      return Observable.create((StreamOnSubscribe) compositeDelegate);
    }
    return EmptyEmitter.INSTANCE;
  }

  @Override
  public final Object apply(Object o) {
    // Bridges the untyped ValueMapper call to the typed overload; any non-LensRequest input fails
    // the cast.
    return apply((LensRequest) o);
  }

  public static final void attachSession(AttachTarget target, StreamEmitter emitter) {
    Preconditions.checkNotNullParameter(emitter, "emitter");
    StreamSubscription disposable = DisposableAdapters.fromCloseable(target.host.attach(target));
    DisposableRefs.set((SafeObserverEmitter) emitter, disposable);
  }
}
