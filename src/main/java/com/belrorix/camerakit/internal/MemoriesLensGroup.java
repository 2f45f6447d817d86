/*
 * Shared lens group context instance named MEMORIES.
 */
package com.belrorix.camerakit.internal;

public final class MemoriesLensGroup extends ApplicableContext {

  public static final MemoriesLensGroup INSTANCE = new MemoriesLensGroup();

  public MemoriesLensGroup() {
    super("MEMORIES");
  }
}
