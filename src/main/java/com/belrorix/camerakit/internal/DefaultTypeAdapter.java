package com.belrorix.camerakit.internal;

public final class DefaultTypeAdapter extends a82 {
  /**
   * Always built around the default instance of CameraKitConnectedLensesEventBase.
   */
  public DefaultTypeAdapter() {
    super(CameraKitConnectedLensesEventBase.defaultInstance());
  }
}
