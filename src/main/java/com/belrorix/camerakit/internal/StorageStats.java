/*
 * Protobuf-lite style message holding a tag string plus total and available byte counts, with
 * field numbers 1 to 3. One default instance is created and registered when the class loads.
 * dynamicMethod answers the message runtime's requests for new instances, builders, field layout,
 * the default and a parser that is built on first use. Fields are written through static setters
 * that take the target message.
 */
package com.belrorix.camerakit.internal;

import unnamed.UnsupportedOps;

public final class StorageStats extends GeneratedMessageLite {
    public static final int AVAILABLE_BYTES_FIELD_NUMBER = 3;
    private static final StorageStats DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int TOTAL_BYTES_FIELD_NUMBER = 2;
    private long availableBytes_;
    private String tag_;
    private long totalBytes_;

    static {
        StorageStats instance = new StorageStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(StorageStats.class, instance);
    }


    public StorageStats() {
        // tag_ starts as an empty string rather than null.
        tag_ = "";
    }

    public static void setAvailableBytes(StorageStats stats, long j) {
        stats.availableBytes_ = j;
    }

    public static StorageStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static StorageStats getDefaultInstanceRef() {
        return DEFAULT_INSTANCE;
    }

    public static StorageStatsComponent newBuilder() {
        // Asks the default instance for NEW_BUILDER, which yields a fresh StorageStatsComponent.
        return (StorageStatsComponent) ((BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER));
    }


    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new StorageStats();
            case NEW_BUILDER:
                return new StorageStatsComponent();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order (tag, totalBytes, availableBytes),
                // matching the constants above.
                Object[] objArr = new Object[]{"tag_", "totalBytes_", "availableBytes_"};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read, then checked again under
                // the class lock, so concurrent first calls build only one WrappedSource.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (StorageStats.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1, meaning initialized, without checking field values;
                // SET_MEMOIZED_IS_INITIALIZED does nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request goes to UnsupportedOps; null is returned only if that call
                // comes back normally.
                UnsupportedOps.unsupported();
                return null;
        }
    }

    public final long getAvailableBytes() {
        return this.availableBytes_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public final long getTotalBytes() {
        return this.totalBytes_;
    }

    public static void setTotalBytes(StorageStats stats, long j) {
        stats.totalBytes_ = j;
    }

    public static void setTag(StorageStats stats, String str) {
        // getClass throws NullPointerException for a null stats before any write.
        stats.getClass();
        stats.tag_ = str;
    }
}
