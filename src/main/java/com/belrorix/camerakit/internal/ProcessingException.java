/*
 * A checked exception for processing failures, either with no cause or wrapping another exception.
 */
package com.belrorix.camerakit.internal;

public final class ProcessingException extends Exception {
   public ProcessingException() {
   }

   public ProcessingException(Exception source) {
      super(source);
   }
}
