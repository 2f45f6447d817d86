/*
 * Lens component built around the shared default InteractionMetric instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultPresetConfig extends BaseLensComponent {

  public DefaultPresetConfig() {
    super(InteractionMetric.getDefaultInstance());
  }
}
