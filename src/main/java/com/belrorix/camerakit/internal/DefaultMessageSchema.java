/*
 * Binds the base lens component to RequestMessage2's default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultMessageSchema extends BaseLensComponent {
  public DefaultMessageSchema() {
    super(RequestMessage2.getDefaultInstance());
  }
}
