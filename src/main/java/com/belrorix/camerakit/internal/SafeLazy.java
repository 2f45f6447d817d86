package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeLazy implements zr2, ValueHolder3, Serializable {

  public volatile t52 initializer;
  // Keeps the name "b" because VALUE_UPDATER looks the field up by name.
  public volatile Object b;

  public SafeLazy(t52 initializer) {
    en2.d(initializer, "initializer");
    this.initializer = initializer;
    // b holds UninitializedValue.a until a value is published; every read compares against it.
    this.b = UninitializedValue.a;
  }

  @Override
  public final Object getValue() {
    Object valueInner = this.b;
    if (valueInner != UninitializedValue.a) {
      return valueInner;
    }

    t52 initializerInner = this.initializer;
    // A null initializer means a value was published, since b is set before initializer is cleared
    // and both are volatile.
    if (initializerInner == null) {
      return this.b;
    }

    // Several threads can run the initializer together. Only the first published result is kept
    // and the others are dropped.
    Object candidateValue = initializerInner.a();

    // Publish the candidate unless another thread has already set a value.
    do {
      if (VALUE_UPDATER.compareAndSet(this, UninitializedValue.a, candidateValue)) {
        this.initializer = null;
        return candidateValue;
      }
    } while (VALUE_UPDATER.get(this) == UninitializedValue.a);
    return this.b;
  }

  @Override
  public final String toString() {
    // Never runs the initializer; it reads b directly.
    return b != UninitializedValue.a ? String.valueOf(this.getValue()) :
        "Lazy value not initialized yet.";
  }

  public static final AtomicReferenceFieldUpdater VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeLazy.class,
      Object.class, "b");

}
