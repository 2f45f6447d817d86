package com.belrorix.camerakit.support.camera;

import java.io.Closeable;

import kotlin.jvm.functions.Function1;

/**
 * Declares callback-based video capture that returns a Closeable handle.
 */
public interface AllowsVideoCapture {

  Closeable takeVideo(Function1 callback);
}
