/*
 * Protobuf lite message with a single repeated field, lenses, numbered 1, whose elements are
 * LensMessage2. The lite runtime calls dynamicMethod to get new instances, builders, schema info,
 * the default instance and the parser. parseFrom decodes bytes against the default instance
 * registered in the static block.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

/** Message holding a repeated list of lenses. */
public final class LensList extends GeneratedMessageLite {
  public static final int LENSES_FIELD_NUMBER = 1;
  /**
   * Starts as the shared empty list, so a fresh message has no lenses.
   */
  private ProtoList lenses_ = ArrayMessageList.EMPTY;

  public ProtoList getLensesList() {
    return lenses_;
  }

  public static LensList getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new LensList();
      }
      case NEW_BUILDER: {
        return new LensListBuilder();
      }
      case BUILD_MESSAGE_INFO: {
        // Pairs the Java field name with its element class so the runtime can read and write the
        // repeated field.
        Object[] objects = new Object[] {
          "lenses_",
          LensMessage2.class,
        };
        String info =
            "";
        return new MessageInfoFactory(DEFAULT_INSTANCE, info, objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER creates the parser once, on first request,
        // and publishes it safely to other threads.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (LensList.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser =
                  new WrappedSource(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports the message as initialized, and a request to store that flag is answered
        // with null.
        return (byte) 1;
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default:
        // Any other method request goes to UnsupportedOps.unsupported.
        unnamed.UnsupportedOps.unsupported();
        return null;
    }
  }

  private static final LensList DEFAULT_INSTANCE;
  static {
    // The default instance is created and registered with GeneratedMessageLite when the class
    // loads, before parseFrom or the parser can use it.
    LensList defaultInstance = new LensList();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(
        LensList.class, DEFAULT_INSTANCE);
  }

  public static LensList parseFrom(byte[] parseFrom) {
    return (LensList) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, parseFrom);
  }

  private static volatile MessageParser PARSER;
}
