/*
 * Lite protocol message with a repeated documents field and a boolean disabled flag. A single
 * default instance is registered at class load and serves as the template for parsing, builders
 * and the field schema. dynamicMethod answers each runtime request kind, and parseFrom decodes
 * bytes against the default instance.
 */
package com.belrorix.camerakit.internal;

public final class DocumentsConfig extends GeneratedMessageLite {
  /**
   * Starts as the shared empty list, so unset documents read as empty rather than null.
   */
  private ProtoList documents_ = ArrayMessageList.EMPTY;
  private boolean disabled_;

  public final boolean getDisabled() {
    return disabled_;
  }

  public static final int DOCUMENTS_FIELD_NUMBER = 1;
  public static final int DISABLED_FIELD_NUMBER = 2;
        private final static DocumentsConfig DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new DocumentsConfig();
    GeneratedMessageLite.registerDefaultInstance(DocumentsConfig.class, DEFAULT_INSTANCE);
  }

  public static DocumentsConfig getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }



  @Override
  public final Object dynamicMethod(MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE:
        return new DocumentsConfig();
      case NEW_BUILDER:
        return new DefaultStatsService();
      case BUILD_MESSAGE_INFO: {
        // The names must match the private fields, and the repeated field is followed by its
        // element class.
        Object[] objects = new Object[]{
          "documents_",
          Document.class,
          "disabled_"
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
          synchronized (DocumentsConfig.class) {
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
    // Reached only for request kinds the switch does not handle.
    unnamed.UnsupportedOps.unsupported();
    return null;
  }


  public final ProtoList getDocumentsList() {
    return documents_;
  }

  public static DocumentsConfig parseFrom(byte[] data) {
    return (DocumentsConfig) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }

    private static volatile MessageParser PARSER;

}
