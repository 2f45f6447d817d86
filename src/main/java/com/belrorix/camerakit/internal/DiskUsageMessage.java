/*
 * Lite protocol-buffer message carrying a string tag and two long byte counts, total and
 * available. Fields are changed only through static setters that take the message as an argument.
 * The runtime reaches creation, builders, schema info and parsing through dynamicMethod, keyed by
 * MessageMethod. A single default instance, built in the static block and registered with
 * GeneratedMessageLite, backs getDefaultInstance, defaultInstance and newBuilder.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class DiskUsageMessage extends GeneratedMessageLite {
    /**
     * The field numbers are tag 1, total bytes 2 and available bytes 3, the same order as the
     * field names listed for BUILD_MESSAGE_INFO.
     */
    public static final int AVAILABLE_BYTES_FIELD_NUMBER = 3;
    /**
     * Created lazily under the class lock in GET_PARSER. It is volatile so that a thread reading
     * it outside the lock sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    public static final int TAG_FIELD_NUMBER = 1;
    public static final int TOTAL_BYTES_FIELD_NUMBER = 2;
    private static final DiskUsageMessage DEFAULT_INSTANCE;
    private long availableBytes_;
    private long totalBytes_;
    /**
     * Starts as the empty string rather than null, so getTag returns a non-null value until setTag
     * is called.
     */
    private String tag_ = "";
    static {
        // Registers the default instance at class load, before any getter or dynamicMethod call
        // can read DEFAULT_INSTANCE.
        DiskUsageMessage generatedMessageLite = new DiskUsageMessage();
        DEFAULT_INSTANCE = generatedMessageLite;
        GeneratedMessageLite.registerDefaultInstance(DiskUsageMessage.class, generatedMessageLite);
    }
    public static void setAvailableBytes(DiskUsageMessage message, long availableBytes) {
        message.availableBytes_ = availableBytes;
    }
    public static DiskUsageMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static DiskUsageMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static DiskUsageMessageBuilder newBuilder() {
        // Asks the default instance for NEW_BUILDER, which returns a fresh
        // DiskUsageMessageBuilder; the cast through BaseLensComponent must hold at runtime.
        return (DiskUsageMessageBuilder) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }
    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new DiskUsageMessage();
            case NEW_BUILDER:
                return new DiskUsageMessageBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // field names are resolved by reflection
                    Object[] os = {"tag_", "totalBytes_", "availableBytes_"};
                    DiskUsageMessage defaultInstance = DEFAULT_INSTANCE;
                    return new MessageInfoFactory(defaultInstance, "", os);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    MessageParser messageLite = PARSER;
                    // Double-checked locking: once the parser exists, the unlocked read skips the
                    // lock, and the second read inside the lock stops two racing threads from each
                    // creating a parser.
                    if (messageLite == null) {
                        MessageParser parser;
                        synchronized (DiskUsageMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new WrappedSource(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                        return parser;
                    }
                    return messageLite;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance, whatever its field values.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is nothing to store, so this case falls through to return null.
                break;
            default:
                // Any other MessageMethod goes to UnsupportedOps.unsupported; if that call
                // returns, null is returned.
                unnamed.UnsupportedOps.unsupported();
                break;
        }
        return null;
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
    public static void setTotalBytes(DiskUsageMessage message, long totalBytes) {
        message.totalBytes_ = totalBytes;
    }
    public static void setTag(DiskUsageMessage message, String tag) {
        // Calling getClass on a null message throws NullPointerException before the assignment is
        // reached.
        message.getClass();
        message.tag_ = tag;
    }
}
