/*
 * Binds BaseLensComponent to CameraKitConnectedLensesEventBase's default instance and adds no
 * state of its own.
 */
package com.belrorix.camerakit.internal;

public final class DefaultTypeAdapter extends BaseLensComponent {
  public DefaultTypeAdapter() {
    super(CameraKitConnectedLensesEventBase.defaultInstance());
  }
}
