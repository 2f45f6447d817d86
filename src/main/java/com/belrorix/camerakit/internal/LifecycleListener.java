package com.belrorix.camerakit.internal;

public interface LifecycleListener extends ProviderComponent, Disposable {
   /** Whether this handler takes the request; an implementation gives this or canHandle. */
   default boolean onEvent(ApiClient client) {
      return canHandle(client);
   }

   /** onEvent under the name some handlers give it. */
   default boolean canHandle(ApiClient client) {
      return onEvent(client);
   }

   /** getFrameSource under the name some handlers give it: where requests go. */
   default ResultConsumer getResultConsumer() {
      return getFrameSource();
   }

   /** getEventStream under the name some handlers give it: the responses. */
   default ReactiveSequence getResponses() {
      return getEventStream();
   }

   @Override
   default ResultConsumer getFrameSource() {
      return getResultConsumer();
   }

   @Override
   default ReactiveSequence getEventStream() {
      return getResponses();
   }

   @Override
   void dispose();
}
