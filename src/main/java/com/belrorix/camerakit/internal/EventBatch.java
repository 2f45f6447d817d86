/*
 * A protobuf-lite message holding a repeated events field (number 1) and an extensionEventBase
 * field (number 2). The runtime drives it through dynamicMethod for new instances, builders,
 * message info, the shared default instance and a lazily created parser. addEvents is the way to
 * append events: it makes the list mutable first and then adds the new items.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;

import unnamed.UnsupportedOps;

public final class EventBatch extends GeneratedMessageLite {
    public static final int EVENTS_FIELD_NUMBER = 1;
    public static final int EXTENSION_EVENT_BASE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    private static final EventBatch DEFAULT_INSTANCE = new EventBatch();
    /**
     * Message field for field number 2. It is named in the message info, but nothing shown here
     * sets it.
     */
    private EventBase extensionEventBase_;
    /**
     * Starts as the shared empty list and is replaced by a private mutable copy the first time
     * events are added.
     */
    private ProtoList events_ = ArrayMessageList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, DEFAULT_INSTANCE);
    }

    public static EventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static EventBatch getInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultParserFactory newBuilder() {
        // The builder comes from the NEW_BUILDER case of dynamicMethod, which makes a new
        // DefaultParserFactory on each call.
        return (DefaultParserFactory) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new EventBatch();
            case NEW_BUILDER:
                return new DefaultParserFactory();
            case BUILD_MESSAGE_INFO:
                // The objects name the list field, its element class EventRecord, and the
                // extension field, in that order.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"events_", EventRecord.class, "extensionEventBase_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    // Same double-checked lazy parser as the other messages: the volatile field is
                    // read again under the class lock.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (EventBatch.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new WrappedSource(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                UnsupportedOps.unsupported();
                break;
        }
        return null;
    }

    public static void addEvents(EventBatch eventBatch, ArrayList arrayList) {
        ProtoList events = eventBatch.events_;
        // An immutable list is replaced by a growable copy first
        if (!((AbstractMessageList) events).isMutable) {
            int size = events.size();
            // The copy's capacity is 10 for an empty list and twice the size otherwise. A batch
            // holding 3 events gets room for 6 before the new events are appended.
            eventBatch.events_ = events.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        }
        // Appends every element of arrayList to the now-mutable list, in the list's order.
        MessageLite.addAll(arrayList, eventBatch.events_);
    }
}
