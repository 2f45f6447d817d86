package com.belrorix.camerakit.internal;

/**
 * A handler of a lens's URI requests: whether it takes a request, the consumer requests go to and
 * the stream of its responses. Its users name each of these under two names (onEvent or
 * canHandle, getFrameSource or getRequestConsumer, getEventStream or getResponses); a handler
 * gives one name of each pair and the other passes the call on.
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
