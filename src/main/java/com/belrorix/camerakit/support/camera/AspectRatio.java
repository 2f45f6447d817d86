/*
 * Lists the two supported aspect ratios and exposes them through an entries list built once.
 */
package com.belrorix.camerakit.support.camera;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AspectRatio {

  RATIO_4_3,
  RATIO_16_9;

  private static final EnumEntries<AspectRatio> ENTRIES = EnumEntriesKt.enumEntries(values());

  /**
   * Returns the same list instance on every call.
   */
  public static EnumEntries<AspectRatio> getEntries() {
    return ENTRIES;
  }
}
