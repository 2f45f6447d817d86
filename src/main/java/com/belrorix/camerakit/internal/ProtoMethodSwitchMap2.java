package com.belrorix.camerakit.internal;

public abstract class ProtoMethodSwitchMap2 {

  /**
   * Maps c82 ordinals to switch case numbers 1 to 7. Constants not listed below stay 0.
   */
  public static final int[] $SwitchMap$com$snap$camerakit$internal$c82 = new int[c82.values().length];

  static {
    // Each entry is guarded on its own, so a constant missing from c82 leaves only its slot at 0
    // instead of failing class initialization.
    try {
      $SwitchMap$com$snap$camerakit$internal$c82[c82.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$c82[c82.NEW_BUILDER.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$c82[c82.BUILD_MESSAGE_INFO.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$c82[c82.GET_DEFAULT_INSTANCE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$c82[c82.GET_PARSER.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$c82[c82.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$snap$camerakit$internal$c82[c82.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }

}
