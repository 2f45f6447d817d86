/*
 * Holds a lite message with a string tag (field 1) and an integer core count (field 2), plus one
 * shared default instance registered at class load. The message runtime reaches fresh instances,
 * builders, the field schema and the parser through dynamicMethod. The static setters write the
 * fields directly on a given instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class CoresInfo extends LiteMessage {
    public static final int CORES_COUNT_FIELD_NUMBER = 2;
    private static final CoresInfo DEFAULT_INSTANCE;
    private int coresCount_;
    /**
     * Starts as the empty string rather than null.
     */
    private String tag_ = "";
    public static final int TAG_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER;

    static {
        CoresInfo defaultInstance = new CoresInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with LiteMessage under this class.
        LiteMessage.registerDefaultInstance(CoresInfo.class, defaultInstance);
    }

    public static CoresInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoresInfo defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CoresInfoBuilder newBuilder() {
        return (CoresInfoBuilder) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new CoresInfo();
            case NEW_BUILDER:
                return new CoresInfoBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, tag_ then coresCount_, matching
                // TAG_FIELD_NUMBER 1 and CORES_COUNT_FIELD_NUMBER 2.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"tag_",
                                                                                 "coresCount_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // This is double-checked locking. The volatile PARSER is read outside the lock and
                // read again inside it, so concurrent first calls create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CoresInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1). The matching set request has
                // nothing to store, so it returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request goes to the unsupported-operation helper. The null return only
                // runs if that helper returns normally.
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public final int getCoresCount() {
        return this.coresCount_;
    }

    public final String getTag() {
        return this.tag_;
    }

    public static void setCoresCount(CoresInfo coresInfo, int i) {
        coresInfo.coresCount_ = i;
    }

    public static void setTag(CoresInfo coresInfo, String str) {
        coresInfo.tag_ = str;
    }
}
