/*
 * An immutable span of bytes, given by a start position and a length.
 */
package com.belrorix.camerakit.internal;

import unnamed.StringBuilders;

public final class ByteRange {

  public static final ByteRange EMPTY = new ByteRange(0, 0L);

  public final long position;
  public final int length;

  /**
   * Length comes first and position second, the reverse of the field order; EMPTY is zero bytes at
   * position zero.
   */
  public ByteRange(int length, long position) {
    this.position = position;
    this.length = length;
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder("ra4[position=").append(position).append(", length=");
    return StringBuilders.appendAndBuild(length, "]", builder);
  }
}
