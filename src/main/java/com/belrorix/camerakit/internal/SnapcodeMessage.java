/*
 * Protobuf-lite message with two string fields, an image URL (field 1) and a deeplink (field 2),
 * plus a shared default instance registered at class load. dynamicMethod serves new instances,
 * builders, schema info and a lazily created parser. The getters return the stored strings, which
 * are initialized non-null.
 */
package com.belrorix.camerakit.internal;

import unnamed.UnsupportedOps;

public final class SnapcodeMessage extends GeneratedMessageLite {
    private static final SnapcodeMessage DEFAULT_INSTANCE;
    public static final int SNAPCODE_DEEPLINK_FIELD_NUMBER = 2;
    public static final int SNAPCODE_IMAGE_URL_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;

    static {
        // The default instance is built here, and its instance field initializers still run during
        // this construction even though they are declared further down.
        SnapcodeMessage type = new SnapcodeMessage();
        DEFAULT_INSTANCE = type;
        GeneratedMessageLite.registerDefaultInstance(SnapcodeMessage.class, type);
    }

    private String snapcodeDeeplink_ = "";
    private String snapcodeImageUrl_ = "";

    public SnapcodeMessage() {
    }

    public static SnapcodeMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static SnapcodeMessage getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapcodeMessage();
            case NEW_BUILDER:
                return new OtherSchemaHolder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, image URL first.
                Object[] objArr = {"snapcodeImageUrl_", "snapcodeDeeplink_"};
                SnapcodeMessage message = DEFAULT_INSTANCE;
                return new MessageInfoFactory(message, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // The volatile PARSER read skips the lock once a parser exists, and the second
                // read inside the lock stops two threads from each creating one.
                if (messageParser == null) {
                    synchronized (SnapcodeMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                UnsupportedOps.unsupported();
                return null;
        }
    }

    public final String getSnapcodeDeeplink() {
        return this.snapcodeDeeplink_;
    }

    public final String getSnapcodeImageUrl() {
        return this.snapcodeImageUrl_;
    }

}
