/*
 * A type with no fields; INSTANCE is its shared value and holds no state.
 */
package com.belrorix.camerakit.internal;

public final class EmptyHolder5 {
  public static final EmptyHolder5 INSTANCE = new EmptyHolder5();
}
