/*
 * Builds a MessageStream from a StreamBuilder with nothing set on it.
 */
package com.belrorix.camerakit.internal;

public abstract class EmptyStreamFactory {

  public static MessageStream create() {
    return new StreamBuilder().build();
  }
}
