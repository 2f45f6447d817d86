/*
 * Lite protocol message for a batch of server events: an upload timestamp, a maximum sequence id
 * and two repeated message lists. A default instance registered at class load backs builders,
 * parsing and the field schema that dynamicMethod returns. newBuilder goes through dynamicMethod,
 * and addAllServerEvents grows the serverEvents list in place on an existing instance.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

public final class ServerEventsBatch extends GeneratedMessageLite {
  private double serverUploadTs_;
  private long maxSequenceIdOnInstance_;
  private ProtoList serverAllUpdateEvents_ = ArrayMessageList.EMPTY;
  /**
   * Both lists start as the same shared empty list.
   */
  private ProtoList serverEvents_ = serverAllUpdateEvents_;

  public static final int SERVER_UPLOAD_TS_FIELD_NUMBER = 1;
  public static final int SERVER_ALL_UPDATE_EVENTS_FIELD_NUMBER = 2;
  public static final int MAX_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 3;
  public static final int SERVER_EVENTS_FIELD_NUMBER = 4;
        private final static ServerEventsBatch DEFAULT_INSTANCE;


  static {
    DEFAULT_INSTANCE = new ServerEventsBatch();
    GeneratedMessageLite.registerDefaultInstance(ServerEventsBatch.class, DEFAULT_INSTANCE);
  }

  public static ServerEventsBatch getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static DefaultSettingsService newBuilder() {
    // The builder that dynamicMethod returns is cast through BaseLensComponent to the builder
    // type.
    return (DefaultSettingsService) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
  }



  @Override
  public final Object dynamicMethod(MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new ServerEventsBatch();
      case NEW_BUILDER:
        return new DefaultSettingsService();
      case BUILD_MESSAGE_INFO: {
        // Names follow the field order, and each repeated field's name is followed by its element
        // class.
        Object[] objects = new Object[]{
          "serverUploadTs_",
          "serverAllUpdateEvents_",
          EmptyProtoMessage.class,
          "maxSequenceIdOnInstance_",
          "serverEvents_",
          BusinessMetricEnvelope.class
        };
        String info = "";
        return new MessageInfoFactory(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }

      case GET_PARSER: {
        // Double-checked locking on the class, with the volatile PARSER, publishes one parser even
        // when first calls race.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (ServerEventsBatch.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new WrappedSource(DEFAULT_INSTANCE);
              PARSER = parser;
            }
          }
        }
        return parser;
      }

      case GET_MEMOIZED_IS_INITIALIZED: {
        // Reports initialized unconditionally; the matching set request below is ignored.
        return (byte) 1;
      }

      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
    }
    unnamed.UnsupportedOps.unsupported();
    return null;
  }

  /**
   * Appends values to the batch's server events, changing that batch in place.
   */
  public static void addAllServerEvents(ServerEventsBatch batch, ArrayList values) {
    ProtoList serverEvents = batch.serverEvents_;
    // Replace an immutable list with a growable copy before adding.
    if (!((AbstractMessageList) serverEvents).isMutable) {
      int size = serverEvents.size();
      // The growable copy gets 10 slots when the list is empty and double its size otherwise, e.g.
      // 4 events give capacity 8, so the shared empty list is left unchanged.
      batch.serverEvents_ = serverEvents.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }
    MessageLite.addAll(values, batch.serverEvents_);
  }


    private static volatile MessageParser PARSER;

}
