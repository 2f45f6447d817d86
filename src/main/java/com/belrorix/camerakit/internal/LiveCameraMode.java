/*
 * Singleton ApplicableContext for the live camera, keyed as LIVE_CAMERA but printed as LiveCamera.
 */
package com.belrorix.camerakit.internal;

public final class LiveCameraMode extends ApplicableContext {
  public static final LiveCameraMode INSTANCE = new LiveCameraMode();

  public LiveCameraMode() {
    super("LIVE_CAMERA");
  }

  @Override
  public final String toString() {
    return "LiveCamera";
  }
}
