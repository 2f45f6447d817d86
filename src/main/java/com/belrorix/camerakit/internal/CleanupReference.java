/*
 * Pairs a weakly held CleanupTarget with a payload that the reference holds strongly, so the
 * payload stays reachable after the target is collected.
 */
package com.belrorix.camerakit.internal;

import java.lang.ref.WeakReference;

/** Weak reference that stores a payload. */
public final class CleanupReference extends WeakReference {

  public final Object payload;

  public CleanupReference(CleanupTarget referent, Object payload) {
    super(referent);
    this.payload = payload;
  }
}
