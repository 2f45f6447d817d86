/*
 * Narrows CameraX camera lists by lens facing and reports the library's default identifier.
 */
package com.belrorix.camerakit.support.camerax;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import androidx.camera.core.CameraInfo;
import androidx.camera.core.impl.Identifier;
import androidx.camera.core.impl.LensFacingCameraFilter;

// Falls back to the unfiltered cameras when no camera matches the lens facing.
final class LenientLensFacingCameraFilter extends LensFacingCameraFilter {

  public LenientLensFacingCameraFilter(int lensFacing) {
    super(lensFacing);
  }

  @Override
  public Identifier getIdentifier() {
    // DEFAULT_ID is inherited from the parent filter, not defined here.
    return DEFAULT_ID;
  }

  @Override
  public List<CameraInfo> filter(List<CameraInfo> list) {
    Objects.requireNonNull(list);
    List result = super.filter(list);
    // Example: with only back cameras and a front-facing filter, the parent yields nothing, so the
    // input list itself is returned, not a copy.
    if (((ArrayList) result).isEmpty()) {
      return list;
    } else {
      return result;
    }
  }
}
