/*
 * Message type in the protobuf-lite style with one field, cameraKitConnectedLensesEventBase_. One
 * default instance is built and registered when the class loads. dynamicMethod answers the
 * runtime's requests for fresh instances, builders, message metadata, that default instance and
 * the parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class CameraKitConnectedLensesEvent extends GeneratedMessageLite {

      public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
      private static final CameraKitConnectedLensesEvent DEFAULT_INSTANCE;
      private static volatile MessageParser PARSER;
      private CameraKitConnectedLensesEventBase cameraKitConnectedLensesEventBase_;

      static {
            CameraKitConnectedLensesEvent defaultInstance = new CameraKitConnectedLensesEvent();
            DEFAULT_INSTANCE = defaultInstance;
            GeneratedMessageLite.registerDefaultInstance(CameraKitConnectedLensesEvent.class, defaultInstance);
      }

      public static CameraKitConnectedLensesEvent getDefaultInstance() {
            return DEFAULT_INSTANCE;
      }

      @Override
      public final Object dynamicMethod(MessageMethod method) {
            switch (method) {
                  case NEW_MUTABLE_INSTANCE:
                        return new CameraKitConnectedLensesEvent();
                  case NEW_BUILDER:
                        return new DefaultOptions();
                  case BUILD_MESSAGE_INFO:
                        // Lists the field by its Java name, so this string has to stay in step
                        // with the declared field.
                        Object[] fields = new Object[]{"cameraKitConnectedLensesEventBase_"};
                        return new MessageInfoFactory(DEFAULT_INSTANCE, "", fields);
                  case GET_DEFAULT_INSTANCE:
                        return DEFAULT_INSTANCE;
                  case GET_PARSER:
                        // Double-checked lazy creation: PARSER is volatile and is read once into a
                        // local, then read again under the class lock, so racing threads end up
                        // sharing a single WrappedSource parser.
                        MessageParser parser = PARSER;
                        if (parser == null) {
                              synchronized (CameraKitConnectedLensesEvent.class) {
                                    parser = PARSER;
                                    if (parser == null) {
                                          parser = new WrappedSource(DEFAULT_INSTANCE);
                                          PARSER = parser;
                                    }
                              }
                        }

                        return parser;
                  case GET_MEMOIZED_IS_INITIALIZED:
                        // Always reports the message as initialized; the matching set request is
                        // ignored and returns null.
                        return Byte.valueOf((byte)1);
                  case SET_MEMOIZED_IS_INITIALIZED:
                        return null;
                  default:
                        unnamed.UnsupportedOps.unsupported();
                        return null;
            }
      }
}
