/*
 * Maps a LensContext2 to its content's value. INSTANCE can be reused because the class keeps no
 * state.
 */
package com.belrorix.camerakit.internal;

public final class ExtractValueFunction implements f62 {

  public static final ExtractValueFunction INSTANCE = new ExtractValueFunction();

  @Override
  public final Object apply_2(Object data) {
    LensContext2 it = (LensContext2) data;

    en2.d(it, "it");
    return it.getContent().getValue();
  }
}
