/*
 * Lens component built around the TypedEventMetric default instance, with no state of its own.
 */
package com.belrorix.camerakit.internal;

final public class DefaultProtoMessage extends BaseLensComponent {

  public DefaultProtoMessage() {
    super(TypedEventMetric.getDefaultInstance());
  }
}
