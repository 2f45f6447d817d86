/*
 * Kotlin Function with a single abstract invoke method; every other method is a default alias that
 * calls invoke with the same argument and returns its result. One lambda can therefore serve
 * callers that use any of these names.
 */
package com.belrorix.camerakit.internal;

import kotlin.Function;

public interface ResultCallback3 extends Function {

  /** The function itself; its callers also call it under the names below. */
  Object invoke(Object lens);

  default Object onResult(Object lens) {
    return invoke(lens);
  }

  default Object apply(Object lens) {
    return invoke(lens);
  }

  default Object accept(Object lens) {
    return invoke(lens);
  }

  default Object call(Object lens) {
    return invoke(lens);
  }

  default Object create(Object lens) {
    return invoke(lens);
  }

  default Object post(Object lens) {
    return invoke(lens);
  }

  default Object resolve(Object lens) {
    return invoke(lens);
  }

  default Object test(Object lens) {
    return invoke(lens);
  }

  /**
   * The alias named a forwards to invoke exactly like the others.
   */
  default Object a(Object lens) {
    return invoke(lens);
  }

  default Object provide(Object lens) {
    return invoke(lens);
  }
}
