/*
 * Component bound to the default BusinessMetricPayload message instance through its superclass
 * constructor.
 */
package com.belrorix.camerakit.internal;

public final class BusinessMetricMessageFactory extends BaseLensComponent {
   public BusinessMetricMessageFactory() {
      super(BusinessMetricPayload.getDefaultInstance());
   }
}
