/*
 * Lite protobuf message with two fields: a connected-lenses event base at field 1 and an integer
 * failure reason at field 2. The message runtime calls dynamicMethod with a method code to get a
 * new instance, a builder, field layout info, the shared default instance or the parser, so all of
 * these answers come from one switch. The default instance is created and registered in the static
 * initializer, and the parser is built from it lazily.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class ConnectedLensesEvent extends GeneratedMessageLite {
    public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
    private static final ConnectedLensesEvent DEFAULT_INSTANCE;
    public static final int FAILURE_REASON_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private CameraKitConnectedLensesEventBase cameraKitConnectedLensesEventBase_;
    private int failureReason_;

    static {
        // Registered at class load, so the default instance can be looked up by class before the
        // first parse.
        ConnectedLensesEvent defaultInstance = new ConnectedLensesEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ConnectedLensesEvent.class, defaultInstance);
    }

    public static ConnectedLensesEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ConnectedLensesEvent();
            case NEW_BUILDER:
                return new ConnectedLensesEventBuilder();
            case BUILD_MESSAGE_INFO: {
                // These strings must match the private field names exactly and follow field-number
                // order, because the message info describes the fields by name.
                Object[] objects = {"cameraKitConnectedLensesEventBase_", "failureReason_"};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once without a lock and then
                // checked again under the class lock, so only one parser is created even when
                // threads race.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ConnectedLensesEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized as 1; the matching set request below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                unnamed.UnsupportedOps.unsupported();
                break;
        }
        return null;
    }
}
