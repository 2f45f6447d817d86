/*
 * A message type holding three boolean privacy flags and a legal-prompt DocumentsConfig, with
 * field numbers 1 to 4. dynamicMethod dispatches on MessageMethod to create instances and
 * builders, describe the fields, and return the default instance or the parser. The default
 * instance is built and registered in the static initializer. The parser is created on first
 * request and then reused.
 */
package com.belrorix.camerakit.internal;

public final class PrivacySettings extends GeneratedMessageLite {
  public static final int APP_VENDOR_UUID_OPT_IN_FIELD_NUMBER = 1;
  private boolean appVendorUuidOptIn_;

  public final boolean isAppVendorUuidOptIn() {
    return appVendorUuidOptIn_;
  }
  public static final int WATERMARK_ENABLED_FIELD_NUMBER = 2;
  private boolean watermarkEnabled_;

  public final boolean isWatermarkEnabled() {
    return watermarkEnabled_;
  }
  public static final int CHILDREN_PROTECTION_ACT_RESTRICTED_FIELD_NUMBER = 3;
  private boolean childrenProtectionActRestricted_;

  public final boolean isChildrenProtectionActRestricted() {
    return childrenProtectionActRestricted_;
  }
  public static final int LEGAL_PROMPT_FIELD_NUMBER = 4;
  /**
   * Private, with no accessor in this class; the field list in dynamicMethod names it.
   */
  private DocumentsConfig legalPrompt_;

  public static PrivacySettings getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  @Override
  public final  Object dynamicMethod(MessageMethod method) {
    switch (method) {
      case NEW_MUTABLE_INSTANCE: {
        return new PrivacySettings();
      }
      case NEW_BUILDER: {
        return new ObservableHandler();
      }
      case BUILD_MESSAGE_INFO: {
          // Field names in declaration order, read reflectively by the message info.
          Object[] objects = new Object[] {
            "appVendorUuidOptIn_",
            "watermarkEnabled_",
            "childrenProtectionActRestricted_",
            "legalPrompt_",
          };
          return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
      }
      case GET_DEFAULT_INSTANCE: {
        return DEFAULT_INSTANCE;
      }
      case GET_PARSER: {
        // Double-checked locking on the volatile PARSER means only one WrappedSource is created,
        // even when threads race on the first request.
        MessageParser parser = PARSER;
        if (parser == null) {
          synchronized (PrivacySettings.class) {
            parser = PARSER;
            if (parser == null) {
              PARSER = parser = new WrappedSource(DEFAULT_INSTANCE);
            }
          }
        }
        return parser;
      }
      case GET_MEMOIZED_IS_INITIALIZED: {
        // Always reports 1, and the set request is ignored, so no initialization state is stored.
        return Byte.valueOf((byte) 1);
      }
      case SET_MEMOIZED_IS_INITIALIZED: {
        return null;
      }
      default: {
        // Any other MessageMethod goes to UnsupportedOps.unsupported; null is returned only if
        // that call returns normally.
        unnamed.UnsupportedOps.unsupported();
        return null;
      }
    }
  }

  /**
   * Returns the same instance as getDefaultInstance.
   */
  public static PrivacySettings defaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final PrivacySettings DEFAULT_INSTANCE;
  static {
    // Registration happens at class initialization, before any instance method can run.
    PrivacySettings defaultInstance = new PrivacySettings();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageLite.registerDefaultInstance(PrivacySettings.class, defaultInstance);
  }


  private static volatile MessageParser PARSER;

}
