/*
 * A provider that returns a new, distinct Object on every get call.
 */
package com.belrorix.camerakit.internal;

public final class ObjectFactory implements Provider3 {

  @Override
  public final Object get() {
    return new Object();
  }
}
