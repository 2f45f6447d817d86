/*
 * An AbstractFlag fixed at false, with one shared INSTANCE for reuse.
 */
package com.belrorix.camerakit.internal;

public final class AbsentFlag extends AbstractFlag {

  public static final AbsentFlag INSTANCE = new AbsentFlag();

  public AbsentFlag() {
    super(false);
  }
}
