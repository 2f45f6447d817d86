/*
 * Lens component whose base is built from LensComponentFactory's default output.
 */
package com.belrorix.camerakit.internal;

public final class DefaultLensesComponentImpl extends BaseLensComponent {
  public DefaultLensesComponentImpl() {
    super(LensComponentFactory.create());
  }
}
