/*
 * Declares a callback that receives a position index together with a value.
 */
package com.belrorix.camerakit.internal;

public interface ValueConsumer {

  void accept(int index, Object value);
}
