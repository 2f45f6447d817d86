/*
 * Declares snapshot capture in the same shape as photo capture; DefaultImpls adds a no-callback
 * route and a handler that only checks for null.
 */
package com.belrorix.camerakit.support.camera;

import android.graphics.Bitmap;

import java.util.Objects;

import unnamed.ProfileComparator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AllowsSnapshotCapture {

  void takeSnapshot(Function1 callback);

  void takeSnapshot();

  final class DefaultImpls {
    public static Unit acceptSnapshot(Bitmap jpegBytes) {
      return acceptSnapshotBitmap(jpegBytes);
    }

    public static void takeSnapshot(AllowsSnapshotCapture allowsSnapshotCapture) {
      // Passes a ProfileComparator built with 2, where the photo path uses 1.
      allowsSnapshotCapture.takeSnapshot(new ProfileComparator(2));
    }

    private static Unit acceptSnapshotBitmap(Bitmap jpegBytes) {
      Objects.requireNonNull(jpegBytes);
      return Unit.INSTANCE;
    }
  }
}
