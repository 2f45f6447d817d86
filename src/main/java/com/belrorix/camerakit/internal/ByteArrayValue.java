/*
 * Holds a non-null byte array as a serializable value; passing null throws NullPointerException.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import java.util.Objects;

public final class ByteArrayValue extends HashCodeBase implements Serializable {

  public final byte[] bytes;

  public ByteArrayValue(byte[] bytes) {
    super();
    this.bytes = Objects.requireNonNull(bytes);
  }
}
