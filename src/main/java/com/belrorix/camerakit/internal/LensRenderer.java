/*
 * Renderer factory contract: builds a DrmSessionWrapper for a Format on a given Looper, reports
 * support for a Format as an int, and has no-op prepare and release hooks by default.
 */
package com.belrorix.camerakit.internal;

import androidx.media3.common.Format;

import android.os.Looper;

public interface LensRenderer {

  DrmSessionManagerProvider2 DEFAULT = new DrmSessionManagerProvider2();

  DrmSessionWrapper createRenderer(Looper looper, ListenerRegistration2 listenerRegistration, Format firstValue);

  int getSupportedType(Format firstValue);

  default void prepare() {
  }

  default void release() {
  }
}
