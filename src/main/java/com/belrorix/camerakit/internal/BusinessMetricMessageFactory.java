package com.belrorix.camerakit.internal;

public final class BusinessMetricMessageFactory extends AbstractMessageWriter {
   public BusinessMetricMessageFactory() {
      super(BusinessMetricPayload.getDefaultInstance());
   }
}
