/*
 * Protobuf-lite message with two string fields and two enum fields stored as ints, numbered 1 to
 * 4. A default instance is created and registered with GeneratedMessageLite when the class loads,
 * and both newBuilder and the parser are derived from it. Static setters write directly into the
 * instance they are given. dynamicMethod is the dispatch point that returns the parser, builders,
 * new instances, the default instance and the field metadata.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class SessionInfo extends GeneratedMessageLite {
  private static final SessionInfo DEFAULT_INSTANCE;
  /**
   * Created lazily in GET_PARSER; volatile so the double-checked locking there publishes a fully
   * built parser.
   */
  private static volatile MessageParser PARSER = null;
  public static final int SESSION_ID_FIELD_NUMBER = 1;
  public static final int LOCALE_FIELD_NUMBER = 2;
  public static final int OS_TYPE_FIELD_NUMBER = 3;
  public static final int CONNECTIVITY_TYPE_FIELD_NUMBER = 4;
  private String sessionId_;
  private String locale_;
  private int osType_;
  private int connectivityType_;

  static {
    SessionInfo sessionInfo = new SessionInfo();
    DEFAULT_INSTANCE = sessionInfo;
    GeneratedMessageLite.registerDefaultInstance(SessionInfo.class, sessionInfo);
  }

  /**
   * Both strings start empty rather than null; the two int fields start at 0.
   */
  public SessionInfo() {
    this.sessionId_ = "";
    this.locale_ = "";
  }

  /**
   * getClass() on both arguments throws NullPointerException for a null message or string, so
   * sessionId_ is never set to null; setLocale uses the same guard.
   */
  public static void setSessionId(SessionInfo sessionInfo, String str) {
    sessionInfo.getClass();
    str.getClass();
    sessionInfo.sessionId_ = str;
  }

  public static void setLocale(SessionInfo sessionInfo, String str) {
    sessionInfo.getClass();
    str.getClass();
    sessionInfo.locale_ = str;
  }

  public static void setOsType(SessionInfo sessionInfo, OsType osType) {
    sessionInfo.getClass();
    // Stores the enum's wire number; a null osType throws NullPointerException from getNumber().
    sessionInfo.osType_ = osType.getNumber();
  }

  public static void setConnectivityType(SessionInfo sessionInfo, ConnectivityType connectivityType) {
    sessionInfo.getClass();
    sessionInfo.connectivityType_ = connectivityType.getNumber();
  }

  public static SessionInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public static SessionInfoBuilder newBuilder() {
    // Goes through dynamicMethod, so the NEW_BUILDER case decides which builder is returned; the
    // cast expects a SessionInfoBuilder.
    return (SessionInfoBuilder) ((BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(
            MessageMethod.NEW_BUILDER));
  }

  @Override
  public final Object dynamicMethod(MessageMethod messageMethod) {
    switch (messageMethod) {
      case GET_MEMOIZED_IS_INITIALIZED:
        // Always reports the message as initialized, as the byte 1; the SET case that follows does
        // nothing.
        return (byte) 1;
      case SET_MEMOIZED_IS_INITIALIZED:
        return null;
      case BUILD_MESSAGE_INFO:
        // Field names are listed in the same order as field numbers 1 to 4.
        return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "locale_", "osType_", "connectivityType_"});
      case GET_PARSER:
        MessageParser messageParser = PARSER;
        if (messageParser == null) {
          // The second check inside the class lock stops two threads from each creating a parser.
          synchronized (SessionInfo.class) {
            messageParser = PARSER;
            if (messageParser == null) {
              messageParser = new WrappedSource(DEFAULT_INSTANCE);
              PARSER = messageParser;
            }
          }
        }
        return messageParser;
      case GET_DEFAULT_INSTANCE:
        return DEFAULT_INSTANCE;
      case NEW_BUILDER:
        return new SessionInfoBuilder();
      case NEW_MUTABLE_INSTANCE:
        return new SessionInfo();
      default:
        // Any other method is rejected through UnsupportedOps.unsupported().
        unnamed.UnsupportedOps.unsupported();
        return null;
    }
  }
}
