/*
 * Holds one shared CommonState instance created when the class loads.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedConstants {
   public static final CommonState instance = new CommonState();
}
