/*
 * Singleton session mode whose string form is "Capture".
 */
package com.belrorix.camerakit.internal;

public final class Capture extends SessionMode {
   public static final Capture INSTANCE = new Capture();

   @Override
   public String toString() {
      return "Capture";
   }
}
