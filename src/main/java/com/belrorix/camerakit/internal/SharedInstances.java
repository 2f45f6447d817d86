/*
 * Creates one SharedInstance during class initialization and exposes it through a static field.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedInstances {

  public static final SharedInstance sharedInstance;

  static {
    sharedInstance = new SharedInstance();
  }

}
