/*
 * Protobuf lite enum for camera facing that pairs each constant with its wire number. UNRECOGNIZED
 * stands for numbers outside the known list.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Errors;

public enum CameraType implements EnumLite {
  /** Unknown camera type */
  CAMERA_KIT_CAMERA_TYPE_UNKNOWN(0),
  /** Front-facing camera type */
  CAMERA_KIT_CAMERA_TYPE_FRONT(1),
  /** Back-facing camera type */
  CAMERA_KIT_CAMERA_TYPE_BACK(2),
  UNRECOGNIZED(-1);

  /** Unknown camera type */
  public static final int CAMERA_KIT_CAMERA_TYPE_UNKNOWN_VALUE = 0;
  /** Front-facing camera type */
  public static final int CAMERA_KIT_CAMERA_TYPE_FRONT_VALUE = 1;
  /** Back-facing camera type */
  public static final int CAMERA_KIT_CAMERA_TYPE_BACK_VALUE = 2;

  private final int value;

  private CameraType(int value) {
    this.value = value;
  }

  @Override
  public final int getNumber() {
    // The -1 is never returned: asking UNRECOGNIZED for its number goes to
    // Errors.throwIllegalArgument instead of returning value.
    if (this == UNRECOGNIZED) {
      Errors.throwIllegalArgument("Can't get the number of an unknown enum value.");
      return 0;
    }
    return value;
  }

  private static final NoOpCallbackContract internalValueMap = new NoOpListener2();

}
