package com.belrorix.camerakit.support.camera;

import unnamed.h94;
import unnamed.he1;

public enum AspectRatio {

  RATIO_4_3,
  RATIO_16_9;

  /**
   * Built once from values() at class initialization, so getEntries returns the same instance
   * every call.
   */
  private static final he1 ENTRIES = h94.F(values());

  public static he1 getEntries() {
    return ENTRIES;
  }
}
