/*
 * A lite protobuf message holding one list field, apiSpecIds_, under field number 1. The message
 * runtime works it through dynamicMethod, which supplies new instances, builders, schema info, the
 * shared default instance and a parser that is created once. The static block builds and registers
 * the default instance when the class loads, and parseFrom decodes bytes against that instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class ApiSpecIdsMessage extends GeneratedMessageLite {
   private static final ApiSpecIdsMessage DEFAULT_INSTANCE;
   public static final int API_SPEC_IDS_FIELD_NUMBER = 1;
   private ProtoList apiSpecIds_;
   private static volatile MessageParser PARSER;

   public ApiSpecIdsMessage() {
      // Starts as the shared empty list, so a fresh message returns an empty list rather than
      // null.
      this.apiSpecIds_ = ArrayMessageList.EMPTY;
   }

   public static ApiSpecIdsMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dynamicMethod(MessageMethod method) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ApiSpecIdsMessage();
         case NEW_BUILDER:
            return new ApiSpecIdsBuilder();
         case BUILD_MESSAGE_INFO:
            // Names the Java field that the runtime reads and writes for the message's single
            // field.
            Object[] objects = new Object[]{"apiSpecIds_"};
            ApiSpecIdsMessage defaultInstance = DEFAULT_INSTANCE;
            return new MessageInfoFactory(defaultInstance, "", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            // Double-checked locking: the volatile PARSER is read once without the lock, and a
            // parser is created only if it is still null under the class lock, so concurrent
            // callers end up sharing one parser.
            MessageParser parser = PARSER;
            MessageParser newParser;
            if (parser == null) {
               synchronized(ApiSpecIdsMessage.class) {
                  newParser = PARSER;
                  if (newParser == null) {
                     newParser = new WrappedSource(DEFAULT_INSTANCE);
                     PARSER = newParser;
                  }
               }

               return newParser;
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            // Always 1, so every instance counts as initialized.
            return (byte)1;
         case SET_MEMOIZED_IS_INITIALIZED:
            // Nothing is memoized, so this request has no effect and falls through to return null.
            break;
         default:
            unnamed.UnsupportedOps.unsupported();
      }

      return null;
   }

   public final ProtoList getApiSpecIds() {
      return this.apiSpecIds_;
   }

   public static ApiSpecIdsMessage parseFrom(byte[] data) {
      return (ApiSpecIdsMessage)parseFrom(DEFAULT_INSTANCE, data);
   }

   static {
      // Registering by class lets the runtime look up the default instance, and this finishes
      // before any static method such as parseFrom can run.
      ApiSpecIdsMessage defaultInstance = new ApiSpecIdsMessage();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(ApiSpecIdsMessage.class, defaultInstance);
   }
}
