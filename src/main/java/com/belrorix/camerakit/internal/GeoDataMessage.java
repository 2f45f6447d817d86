/*
 * A lite generated message with one geoData field that answers generic dynamicMethod requests with
 * a new instance, a builder, message info, the shared default instance or a lazily created parser.
 * The default instance is created in the first static block and registered in the second, so
 * registration sees a non-null instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class GeoDataMessage extends GeneratedMessageLite {
  public static final int GEO_DATA_FIELD_NUMBER = 1;
  private static final GeoDataMessage DEFAULT_INSTANCE;
  private static volatile MessageParser PARSER;
  private GeoData geoData_;

  static {
    DEFAULT_INSTANCE = new GeoDataMessage();
  }

  @Override
  public final Object dynamicMethod(MessageMethod methodToInvoke) {
    // Any request not listed leaves the switch and goes to UnsupportedOps.unsupported(); null is
    // returned only if that call returns.
    switch (methodToInvoke) {
      case NEW_MUTABLE_INSTANCE:
        return new GeoDataMessage();
      case NEW_BUILDER:
        return new GeoDataBuilder();
      case BUILD_MESSAGE_INFO:
        return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{""});
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case GET_PARSER:
        // Lazily created with double-checked locking.
        MessageParser PARSER = GeoDataMessage.PARSER;
        if (PARSER == null) {
          synchronized (GeoDataMessage.class) {
            PARSER = GeoDataMessage.PARSER;
            if (PARSER == null) {

              // PARSER is volatile, so a thread that reads a non-null parser outside the lock sees
              // the fully built object.
              GeoDataMessage.PARSER = PARSER
                = new WrappedSource(DEFAULT_INSTANCE);
            }
          }
        }
        return PARSER;
      case GET_MEMOIZED_IS_INITIALIZED:
        // The message always reports itself as initialized, and the request to store that flag is
        // answered with null.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
    }
    unnamed.UnsupportedOps.unsupported();
    return null;
  }

  public static GeoDataMessage defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static GeoDataMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  static {
    GeneratedMessageLite.registerDefaultInstance(GeoDataMessage.class, DEFAULT_INSTANCE);
  }
}
