package com.belrorix.camerakit.internal;

/**
 * Various set of values to indicate a camera facing direction.
 */
public enum CameraFacing2 {
  /**
   * Front camera facing the user.
   */
  FRONT,

  /**
   * Back camera facing away from the user.
   */
  BACK,

  /**
   * Unknown.
   */
  UNKNOWN
}
