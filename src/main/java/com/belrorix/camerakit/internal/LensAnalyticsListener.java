/*
 * Turns each custom lens event from the analytics callback into a LensAnalyticsEvent and passes it
 * to the consumer, in array order. Creator events are ignored. A null array does nothing.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.CreatorEventData;
import com.dalmenix.sdk.domain.CustomEventData;
import com.dalmenix.sdk.listener.AnalyticsListener;
import com.belrorix.camerakit.common.Consumer;
import com.belrorix.camerakit.lenses.LensAnalyticsEvent;

import unnamed.ErrorLogger;

public final class LensAnalyticsListener implements AnalyticsListener {
    public final Consumer consumer;

    public LensAnalyticsListener(Consumer consumer) {
        this.consumer = consumer;
    }

    @Override
    public final void onLensCreatorEventsReady(CreatorEventData[] creatorEventDataArr) {
    }

    @Override
    public final void onLensCustomEventsReady(CustomEventData[] customEventDataArr) {
        if (customEventDataArr != null) {
            int next;
            // next is set to i + 1 at the top of each pass, so the loop still visits indices 0
            // through length - 1 one by one.
            for (int i = 0; i < customEventDataArr.length; i = next) {
                next = i + 1;
                CustomEventData customEventData;
                try {
                    customEventData = customEventDataArr[i];
                } catch (ArrayIndexOutOfBoundsException e) {
                    ErrorLogger.log(e.getMessage());
                    return;
                }
                Consumer consumer = this.consumer;
                String lensId = customEventData.getLensId();
                // Each string is checked as soon as it is read, so an event with a null field
                // stops here before anything is built or passed on.
                RuntimeChecks.checkValueNotNull(lensId, "getLensId(...)");
                int sequence = customEventData.getSequence();
                String interactionName = customEventData.getInteractionName();
                RuntimeChecks.checkValueNotNull(interactionName, "getInteractionName(...)");
                String interactionValue = customEventData.getInteractionValue();
                RuntimeChecks.checkValueNotNull(interactionValue, "getInteractionValue(...)");
                int count = customEventData.getCount();
                boolean isFrontFacedCamera = customEventData.isFrontFacedCamera();
                // Sequence is read before count but passed after it, so the constructor order is
                // id, name, value, count, sequence, facing.
                consumer.accept(new LensAnalyticsEvent(lensId, interactionName, interactionValue, count, sequence, isFrontFacedCamera));
            }
        }
    }
}
