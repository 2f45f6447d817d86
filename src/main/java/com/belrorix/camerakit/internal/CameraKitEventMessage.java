/*
 * Protobuf-lite message holding an event base (field 1) and an asset id (field 3), with a shared
 * default instance registered at class load. Static setters write the fields directly, and the
 * getters fall back to defaults. dynamicMethod answers the runtime's requests for new instances,
 * builders, schema info and a lazily built parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.UnsupportedOps;

public final class CameraKitEventMessage extends GeneratedMessageLite {
    public static final int ASSET_ID_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final CameraKitEventMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER = null;
    private String assetId_ = "";
    private CameraInitResult cameraKitEventBase_;

    static {
        CameraKitEventMessage cameraKitEventMessage = new CameraKitEventMessage();
        DEFAULT_INSTANCE = cameraKitEventMessage;
        GeneratedMessageLite.registerDefaultInstance(CameraKitEventMessage.class, cameraKitEventMessage);
    }

    public CameraKitEventMessage() {
    }

    public static void setAssetId(CameraKitEventMessage eventMessage, String str) {
        eventMessage.getClass();
        // Each getClass() call acts as a null check, so a null message or a null asset id throws
        // NullPointerException before any field changes.
        str.getClass();
        eventMessage.assetId_ = str;
    }

    public static CameraKitEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitEventMessage getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static MessageSchemaHolder newBuilder() {
        return (MessageSchemaHolder) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    public static void setCameraKitEventBase(CameraKitEventMessage eventMessage, CameraInitResult baseConfiguration) {
        // Only the message is null-checked here, so a null base can be stored, and
        // getCameraKitEventBase then reads it back as the shared default.
        eventMessage.getClass();
        eventMessage.cameraKitEventBase_ = baseConfiguration;
    }

    public final CameraInitResult getCameraKitEventBase() {
        CameraInitResult base = this.cameraKitEventBase_;
        return base == null ? CameraInitResult.getDefaultInstanceShared() : base;
    }

    public final String getAssetId() {
        return this.assetId_;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitEventMessage();
            case NEW_BUILDER:
                return new MessageSchemaHolder();
            case BUILD_MESSAGE_INFO:
                // Field names listed for the schema info, event base first and asset id second.
                Object[] objArr = {"cameraKitEventBase_", "assetId_"};
                CameraKitEventMessage cameraKitEventMessage = DEFAULT_INSTANCE;
                return new MessageInfoFactory(cameraKitEventMessage, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the volatile PARSER lets later callers skip the lock,
                // and the second read inside the lock keeps two racing threads from each building
                // a parser.
                if (messageParser == null) {
                    synchronized (CameraKitEventMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, and the matching set request is
                // ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request goes to UnsupportedOps.unsupported, and null comes back only
                // if that call returns.
                UnsupportedOps.unsupported();
                return null;
        }
    }
}
