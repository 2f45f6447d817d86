/*
 * Component bound to the default DataMessage instance through its superclass constructor.
 */
package com.belrorix.camerakit.internal;

public final class DataMessageFactory extends BaseLensComponent {
   public DataMessageFactory() {
      super(DataMessage.getDefaultInstance());
   }
}
