/*
 * Lite protobuf-style message with two fields, a CameraKitConnectedLensesEventBase at field 1 and
 * an int status at field 2. A shared default instance is registered with GeneratedMessageLite when
 * the class loads. dynamicMethod is the single entry point the runtime uses to create instances
 * and builders, fetch the message info and default instance, and obtain the lazily built parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class ConnectedLensesEvent2 extends GeneratedMessageLite {
   public static final int CAMERA_KIT_CONNECTED_LENSES_EVENT_BASE_FIELD_NUMBER = 1;
   private static final ConnectedLensesEvent2 DEFAULT_INSTANCE = new ConnectedLensesEvent2();
   private static volatile MessageParser PARSER;
   public static final int STATUS_FIELD_NUMBER = 2;
   // Field names are looked up by the message info below.
   private CameraKitConnectedLensesEventBase cameraKitConnectedLensesEventBase_;
   private int status_;

   static {
      // Registration happens in the static initializer, so the default instance is available as
      // soon as the class is loaded.
      GeneratedMessageLite.registerDefaultInstance(ConnectedLensesEvent2.class, DEFAULT_INSTANCE);
   }

   public static ConnectedLensesEvent2 getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ConnectedLensesEvent2();
         case NEW_BUILDER:
            return new DefaultLensSessionAdapter();
         case BUILD_MESSAGE_INFO: {
            // The names must match the field identifiers exactly, because the message info finds
            // the fields by these strings.
            Object[] fields = new Object[]{"cameraKitConnectedLensesEventBase_", "status_"};
            ConnectedLensesEvent2 instance = DEFAULT_INSTANCE;
            return new MessageInfoFactory(instance, "", fields);
         }
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER: {
            // Double-checked locking: the volatile PARSER is read once without the lock and, if
            // null, read again inside the class lock so only one WrappedSource is ever stored.
            MessageParser parser = PARSER;
            if (parser == null) {
               MessageParser created;
               synchronized (ConnectedLensesEvent2.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new WrappedSource(DEFAULT_INSTANCE);
                     PARSER = created;
                  }
               }
               return created;
            }
            return parser;
         }
         case GET_MEMOIZED_IS_INITIALIZED:
            // Reports the message as always initialized, since it has no required fields to check.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            return null;
         default:
            // Any other method request goes to the unsupported-operation handler.
            unnamed.UnsupportedOps.unsupported();
            return null;
      }
   }
}
