/*
 * Source holding one fixed value. Each subscriber receives onSubscribe with EmptyQueue.INSTANCE
 * and then the value through onSuccess, while get() returns the value directly.
 */
package com.belrorix.camerakit.internal;

public final class SingleValueSource extends AbstractValueSource implements ExtendedLensSession {
  public final Object value;

  public SingleValueSource(Object obj) {
    value = obj;
  }

  @Override
  public final void subscribeTo(ValueObserver observer) {
    observer.onSubscribe(EmptyQueue.INSTANCE);
    observer.onSuccess(value);
  }

  @Override
  public final Object get() {
    return value;
  }
}
