/*
 * Maps JobState constants to small case numbers for switch statements.
 */
package com.belrorix.camerakit.internal;

/*
 * Maps JobState constants to switch case indices.
 */
public abstract class JobStateSwitchMap {
  /**
   * Indexed by ordinal: DONE maps to 1, READY maps to 2, and every other constant keeps 0. A
   * constant missing at runtime is skipped through the NoSuchFieldError catch.
   */
  public static final int[] $SwitchMap$com$snap$camerakit$internal$JobState = new int[JobState.values().length];

  static {
    try {
      $SwitchMap$com$snap$camerakit$internal$JobState[JobState.DONE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$JobState[JobState.READY.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
