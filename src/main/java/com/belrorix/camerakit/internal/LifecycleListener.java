package com.belrorix.camerakit.internal;

/**
 * A handler of a lens's URI requests: whether it takes a request, the consumer requests go to and
 * the stream of its responses. Its users name each of these under several names (onEvent or
 * canHandle; getFrameSource, getRequestConsumer or getResultConsumer; getEventStream or
 * getResponses); a handler gives one name of each group and the others pass the call on.
 */
public interface LifecycleListener extends ProviderComponent, Disposable {
   default boolean onEvent(ApiClient client) {
      return canHandle(client);
   }

   default boolean canHandle(ApiClient request) {
      return onEvent(request);
   }

   @Override
   default ResultConsumer getFrameSource() {
      return getRequestConsumer();
   }

   default ResultConsumer getRequestConsumer() {
      return getResultConsumer();
   }

   default ResultConsumer getResultConsumer() {
      return getFrameSource();
   }

   @Override
   default ReactiveSequence getEventStream() {
      return getResponses();
   }

   default Completable getResponses() {
      return (Completable) getEventStream();
   }

   @Override
   void dispose();
}
