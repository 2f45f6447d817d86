package com.belrorix.camerakit.support.camera;

import android.graphics.Bitmap;

import java.util.Objects;

import unnamed.ProfileComparator;
import unnamed.bh5;
import unnamed.sx1;

public interface AllowsPhotoCapture {

  void takePhoto(sx1 callback);

  void takePhoto();

  final class DefaultImpls {
    public static bh5 acceptPhoto(Bitmap jpegBytes) {
      return acceptPhotoBitmap(jpegBytes);
    }

    public static void takePhoto(AllowsPhotoCapture allowsPhotoCapture) {
      // The no-argument form passes a ProfileComparator built with 1; snapshots use 2.
      allowsPhotoCapture.takePhoto(new ProfileComparator(1));
    }

    private static bh5 acceptPhotoBitmap(Bitmap jpegBytes) {
      // A null bitmap throws NullPointerException here.
      Objects.requireNonNull(jpegBytes);
      return bh5.a;
    }
  }
}
