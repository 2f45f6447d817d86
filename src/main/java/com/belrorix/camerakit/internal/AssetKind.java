/*
 * Protobuf lite enum whose constants carry the wire numbers 0 and 1. UNRECOGNIZED holds -1, but
 * getNumber never returns it: for that constant it reports through Logger2.fail and returns 0.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

public enum AssetKind
    implements EnumLite {
  DEVICE_DEPENDENT_ASSET_UNSET(0),
  ASSET(1),
  UNRECOGNIZED(-1),
  ;

  public static final int DEVICE_DEPENDENT_ASSET_UNSET_VALUE = 0;
  public static final int ASSET_VALUE = 1;


  @Override
  public final int getNumber() {
    if (this == UNRECOGNIZED) {
      Logger2.fail("Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  private static final NoOpCallbackContract internalValueMap =
      new NoOpCallbackImpl();

  private final int value;

  private AssetKind(int value) {
    this.value = value;
  }
}
