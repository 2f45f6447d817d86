/*
 * Static helpers that build streams. createCameraPipeline joins the session operations mapped by
 * PipelineMapper with a deferred stream from processorSource that is subscribed on the fallback
 * scheduler. fromSet streams a set's elements.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

import unnamed.DispatchingSupplier;

public abstract class ObservableUtils2 {
  public static final ConcatObservable createCameraPipeline(
      ProcessorSource processorSource,
      EventStream sessionOperations,
      SchedulersModule schedulersModule) {
    return new ConcatObservable(AbstractStream.wrap(sessionOperations.map(PipelineMapper.INSTANCE)), EventStream.defer(new DispatchingSupplier(processorSource, 5)).subscribeOn(schedulersModule.fallbackScheduler));
  }

  public static final SubscriptionConsumer fromSet(Set consumer) {
    return AbstractStream.fromIterable(consumer);
  }
}
