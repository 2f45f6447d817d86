/*
 * Ignores the given path apart from the null check that getClass performs, and returns the same
 * shared default holder for every input.
 */
package com.belrorix.camerakit.support.media.recording.internal;

public abstract class DefaultComponents {
  public static DefaultConfigHolder defaultFor(NamePath namePath) {
    namePath.getClass();
    return DefaultConfigHolder.DEFAULT;
  }
}
