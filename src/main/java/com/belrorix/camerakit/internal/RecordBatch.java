/*
 * Message class in the GeneratedMessageLite pattern, holding a generatedAt Timestamp as field 1
 * and a repeated list of RecordEntry values as field 2. A shared default instance is registered
 * when the class loads. dynamicMethod answers the base class's requests for new instances,
 * builders, message info, the default instance and the parser. The static helpers change fields
 * directly on a given instance: addAllRecords appends to the list and setGeneratedAt replaces the
 * timestamp.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Timestamp;

import java.util.ArrayList;

import unnamed.ErrorLogger;

public final class RecordBatch extends GeneratedMessageLite {
    private static final RecordBatch DEFAULT_INSTANCE = new RecordBatch();
    /**
     * Created lazily inside dynamicMethod; volatile so that other threads see a parser one thread
     * has published in full.
     */
    private static volatile MessageParser PARSER;
    public static final int GENERATED_AT_FIELD_NUMBER = 1;
    private Timestamp generatedAt_;
    public static final int RECORDS_FIELD_NUMBER = 2;
    private ProtoList records_ = ArrayMessageList.EMPTY;

    static {
        // Registration runs once, at class load, so the base class can find the default instance
        // by its class.
        GeneratedMessageLite.registerDefaultInstance(RecordBatch.class, DEFAULT_INSTANCE);
    }

    public static RecordBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static DefaultSettingsMessage newBuilder() {
        // The builder comes from the default instance's NEW_BUILDER case, which creates a
        // DefaultSettingsMessage.
        return (DefaultSettingsMessage) ((BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER));
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new RecordBatch();
            case NEW_BUILDER:
                return new DefaultSettingsMessage();
            case BUILD_MESSAGE_INFO:
                // Field names and the element class of the repeated field, listed in field order.
                Object[] os = {"generatedAt_", "records_", RecordEntry.class};
                RecordBatch defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoFactory(defaultInstance, "", os);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    MessageParser created;
                    // Double-checked locking: the second read under the class lock stops two
                    // threads that both saw null from creating two parsers.
                    synchronized (RecordBatch.class) {
                        created = PARSER;
                        if (created == null) {
                            created = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                } else {
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, so the message counts as initialized whatever its fields hold.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public static void addAllRecords(RecordBatch recordBatch, ArrayList list) {
        ProtoList records = recordBatch.records_;
        // Replace an immutable list with a larger mutable copy before adding.
        if (!((AbstractMessageList) records).isMutable) {
            int size = records.size();
            // An empty list grows to capacity 10, otherwise the capacity doubles, e.g. 4 records
            // give room for 8.
            recordBatch.records_ = records.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        }
        MessageLite.addAll(list, recordBatch.records_);
    }

    public static void setGeneratedAt(RecordBatch recordBatch, Timestamp generatedAt) {
        // The timestamp is stored as given, with no null check.
        recordBatch.generatedAt_ = generatedAt;
    }
}
