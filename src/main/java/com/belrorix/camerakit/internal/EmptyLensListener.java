/*
 * Adds nothing to AudioComponent; INSTANCE provides one shared object.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLensListener extends AudioComponent {
  public static final EmptyLensListener INSTANCE = new EmptyLensListener();
}
