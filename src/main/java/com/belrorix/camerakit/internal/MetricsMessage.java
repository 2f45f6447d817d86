/*
 * Message class in the GeneratedMessageLite pattern, with one field, metrics_, holding a
 * MetricsBatch under field number 1. A static block creates the default instance and registers it
 * with GeneratedMessageLite. Builders, message info, the parser and the initialization flags are
 * all produced through dynamicMethod, which switches on the requested MessageMethod.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class MetricsMessage extends GeneratedMessageLite {
    public static final int METRICS_FIELD_NUMBER = 1;
    private static final MetricsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private MetricsBatch metrics_;

    static {
        MetricsMessage defaultInstance = new MetricsMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(MetricsMessage.class, defaultInstance);
    }

    public static MetricsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setMetrics(MetricsMessage message, MetricsBatch metrics) {
        // getClass() forces a NullPointerException for a null message before the write; metrics
        // itself is stored as given, without a check.
        message.getClass();
        message.metrics_ = metrics;
    }

    public static MetricsMessageBuilder newBuilder() {
        return (MetricsMessageBuilder) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    /**
     * Returns the same shared default instance as getDefaultInstance.
     */
    public static MetricsMessage getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new MetricsMessage();
            case NEW_BUILDER:
                return new MetricsMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // The string array names the single field that the message info describes.
                Object[] objArr = {"metrics_"};
                MetricsMessage defaultInstance = DEFAULT_INSTANCE;
                return new MessageInfoFactory(defaultInstance, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock and
                // again inside it, so concurrent first calls create only one WrappedSource.
                MessageParser g = PARSER;
                if (g == null) {
                    synchronized (MetricsMessage.class) {
                        g = PARSER;
                        if (g == null) {
                            g = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = g;
                        }
                    }
                }
                return g;
            // Initialization is always reported as the byte 1, and the matching set request does
            // nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other operation is sent to UnsupportedOps.unsupported.
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }
}
