package com.belrorix.camerakit.internal;

public final class DataMessageFactory extends AbstractMessageWriter {
   public DataMessageFactory() {
      super(DataMessage.getDefaultInstance());
   }
}
