/*
 * Routes an adjustment property value to a binary relay. The property selects a URI and a
 * converter, the URI selects a relay, and the converted value is handed to that relay. A path that
 * does not deliver a value ends in a log entry, not an exception.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;

import java.util.Map;

public final class AdjustmentsController implements AdjustmentsComponent.Adjustment.Controller {
   /**
    * Keys are adjustment properties. Values are pairs whose first element is a URI string and
    * whose second is the converter for that property.
    */
   public final Map propertyConverters;
   public final ResultCallback3 relayProvider;

   @Override
   public final void set(AdjustmentsComponent.Adjustment.Property property, Object value) {
       Checks.checkNotNull(property, "property");
       Checks.checkNotNull(value, "value");
      // A property with no entry in the map is only logged, and nothing is sent.
      ValuePair converterEntry = (ValuePair)this.propertyConverters.get(property);
      if (converterEntry != null) {
         String uri = (String)converterEntry.first;
           BinaryRelay relay = (UriBoundBinaryRelay) this.relayProvider.apply(uri);
         if (relay != null) {
             ResultCallback3 converter = (ResultCallback3) converterEntry.second;
            Unit handled = null;
            ValuePair converted;

               try {
                   converted = (ValuePair) converter.apply(value);
               } catch (Exception error) {
                   Logger3.DEFAULT.error("LensAdjustmentsProcessor", error, "Failure while converting property [" + property + "] with value [" + value + "] for URI: " + uri);
                   converted = null;
               }

            if (converted != null) {
               relay.accept(converted);
               handled = Unit.INSTANCE;
            }

            if (handled != null) {
               return;
            }
         }

         // Reached when the relay is null, or when conversion returned null or threw, so this one
         // message covers all three cases.
         Logger3.DEFAULT.log("LensAdjustmentsProcessor", "No binary data relay found to handle property [" + property + "] with value: " + value);
      } else {
         Logger3.DEFAULT.log("LensAdjustmentsProcessor", "No binary data converter found to handle property [" + property + "] with value: " + value);
      }

   }

   public AdjustmentsController(Map adjustmentPropertyUriBoundBinaryConverters, ResultCallback3 uriBoundBinaryRelayProvider) {
       Checks.checkNotNull(adjustmentPropertyUriBoundBinaryConverters, "adjustmentPropertyUriBoundBinaryConverters");
       Checks.checkNotNull(uriBoundBinaryRelayProvider, "uriBoundBinaryRelayProvider");
      propertyConverters = adjustmentPropertyUriBoundBinaryConverters;
      relayProvider = uriBoundBinaryRelayProvider;
   }
}
