/*
 * A protobuf-lite message with one shared default instance, registered when the class loads; the
 * runtime calls dynamicMethod to get its parser, builder, message info and initialized state.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class RequestMessage2 extends GeneratedMessageLite {
  private static final RequestMessage2 DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;

  static {
    DEFAULT_INSTANCE = new RequestMessage2();
    GeneratedMessageLite.registerDefaultInstance(RequestMessage2.class, DEFAULT_INSTANCE);
  }

  public static RequestMessage2 getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static RequestMessage2 getDefaultMessage() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final Object dynamicMethod(MessageMethod method) {
    Object result;
    switch (method) {
      case GET_MEMOIZED_IS_INITIALIZED:
        // Reports initialized unconditionally, and the matching set request is ignored.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case NEW_MUTABLE_INSTANCE:
        return new RequestMessage2();
      case NEW_BUILDER:
        return new DefaultMessageSchema();
      case BUILD_MESSAGE_INFO:
        RequestMessage2 defaultInstance = DEFAULT_INSTANCE;
        return new MessageInfoFactory(defaultInstance, "\0\0", null);
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        {
          // Double-checked lazy creation: the volatile read skips the lock once PARSER is set, and
          // the second read under the lock keeps two threads from each creating a parser.
          result = PARSER;
          if (result == null) {
            synchronized (RequestMessage2.class) {
              result = PARSER;
              if (result == null) {
                result = new WrappedSource(DEFAULT_INSTANCE);
                PARSER = (MessageParser) result;
              }
            }
          }
          return result;
        }
      default:
        // Unknown method kinds go to UnsupportedOps.unsupported; null is returned only if that
        // call returns.
        unnamed.UnsupportedOps.unsupported();
        return null;
    }
  }
}
