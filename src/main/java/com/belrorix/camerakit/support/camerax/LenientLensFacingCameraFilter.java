package com.belrorix.camerakit.support.camerax;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import unnamed.ds2;
import unnamed.o82;
import unnamed.x90;

// Falls back to the unfiltered cameras when no camera matches the lens facing.
final class LenientLensFacingCameraFilter extends ds2 {

  public LenientLensFacingCameraFilter(int lensFacing) {
    super(lensFacing);
  }

  @Override
  public o82 getIdentifier() {
    // Returns the same ds2.a whatever lens facing was given.
    return ds2.a;
  }

  @Override
  public List<x90> filter(List<? extends x90> list) {
    Objects.requireNonNull(list);
    List result = super.filter(list);
    // The cast requires super.filter to return an ArrayList; any other List type throws
    // ClassCastException.
    if (((ArrayList) result).isEmpty()) {
      // An empty input also yields an empty result and is returned as is.
      return (List<x90>) list;
    } else {
      return result;
    }
  }
}
