/*
 * Maps each lens lifecycle value to one stream that merges video-recording timings and preview
 * timings from the provider. The lifecycle value is only null-checked and is not otherwise read.
 */
package com.belrorix.camerakit.internal;

public final class TimingsCombiner implements ValueMapper {
   public final PromptCallback timingsProvider;

   public TimingsCombiner(PromptCallback timingsProvider) {
      this.timingsProvider = timingsProvider;
   }

   @Override
   public final Object apply(Object o) {
      Checks.checkNotNull((LensLifecycle) o, "it");
      return EventStream.merge((SubscriptionConsumer)timingsProvider.invoke(Boolean.TRUE, "videoRecordingTimings"), (SubscriptionConsumer)timingsProvider.invoke(Boolean.FALSE, "previewTimings"));
   }
}
