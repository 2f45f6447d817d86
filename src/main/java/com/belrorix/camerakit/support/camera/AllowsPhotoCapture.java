/*
 * Declares photo capture with or without a callback; DefaultImpls routes the no-callback form
 * through the callback overload.
 */
package com.belrorix.camerakit.support.camera;

import android.graphics.Bitmap;

import java.util.Objects;

import unnamed.ProfileComparator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface AllowsPhotoCapture {

  void takePhoto(Function1 callback);

  void takePhoto();

  final class DefaultImpls {
    public static Unit acceptPhoto(Bitmap jpegBytes) {
      return acceptPhotoBitmap(jpegBytes);
    }

    public static void takePhoto(AllowsPhotoCapture allowsPhotoCapture) {
      // Passes a ProfileComparator built with 1 as the callback.
      allowsPhotoCapture.takePhoto(new ProfileComparator(1));
    }

    private static Unit acceptPhotoBitmap(Bitmap jpegBytes) {
      // Throws NullPointerException on a null bitmap; otherwise returns Unit.
      Objects.requireNonNull(jpegBytes);
      return Unit.INSTANCE;
    }
  }
}
