package com.belrorix.camerakit.support.camera;

import java.io.Closeable;

import unnamed.sx1;

public interface AllowsVideoCapture {

  /**
   * Unlike photo and snapshot capture, there is no no-argument default.
   */
  Closeable takeVideo(sx1 callback);
}
