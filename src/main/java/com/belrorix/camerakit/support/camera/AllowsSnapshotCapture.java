package com.belrorix.camerakit.support.camera;

import android.graphics.Bitmap;

import java.util.Objects;

import unnamed.ProfileComparator;
import unnamed.bh5;
import unnamed.sx1;

public interface AllowsSnapshotCapture {

  void takeSnapshot(sx1 callback);

  void takeSnapshot();

  final class DefaultImpls {
    public static bh5 acceptSnapshot(Bitmap jpegBytes) {
      return acceptSnapshotBitmap(jpegBytes);
    }

    public static void takeSnapshot(AllowsSnapshotCapture allowsSnapshotCapture) {
      // The no-argument form passes a ProfileComparator built with 2; photos use 1.
      allowsSnapshotCapture.takeSnapshot(new ProfileComparator(2));
    }

    private static bh5 acceptSnapshotBitmap(Bitmap jpegBytes) {
      // A null bitmap throws NullPointerException before bh5.a is returned.
      Objects.requireNonNull(jpegBytes);
      return bh5.a;
    }
  }
}
