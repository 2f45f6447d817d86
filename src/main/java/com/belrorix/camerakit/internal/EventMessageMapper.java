/*
 * Converts a LensEvent into a text message, passes it to the consumer of the LensContext2 listener
 * and returns EmptyEmitter.INSTANCE. UpdateText copies its text, start, end, done and shouldNotify
 * into an UpdateTextMessage. ResetText copies only its text.
 */
package com.belrorix.camerakit.internal;

import unnamed.MediaSdkAdapter;

public final class EventMessageMapper implements ValueMapper {
  public final LensContext2 eventSink;

  public EventMessageMapper(LensContext2 lensContext2) {
    eventSink = lensContext2;
  }

  @Override
  public final Object apply(Object obj) {
    LensEvent event = (LensEvent) obj;
    // The consumer is looked up on every call, before the event type is checked.
    ResultConsumer fetchRequest = eventSink.getListener().getConsumer();
    Object obj2;
    if (event instanceof UpdateText) {
      UpdateText updateText = (UpdateText) event;
      obj2 = new UpdateTextMessage(updateText.text, updateText.start, updateText.end, updateText.done, updateText.shouldNotify);
    } else if (event instanceof ResetText) {
      obj2 = new ResetTextMessage(((ResetText) event).text);
    } else {
      // Any event other than UpdateText or ResetText goes to throwUnreachable, and nothing is
      // passed to the consumer.
      MediaSdkAdapter.throwUnreachable();
      return null;
    }
    fetchRequest.accept(obj2);
    return EmptyEmitter.INSTANCE;
  }
}
