/*
 * A PlainQueue that can also map one int to another through mapValue.
 */
package com.belrorix.camerakit.internal;

public interface IntValueMapper extends PlainQueue {
  int mapValue(int from);
}
