/*
 * A lite message with a single string field, the group id. setGroupId writes it directly into a
 * given instance, and dynamicMethod serves the runtime's requests for instances, a builder, the
 * layout, the default, and a lazily created parser.
 */
package com.belrorix.camerakit.internal;

/** The request for the lenses of one group. */
public final class LensGroupRequest extends GeneratedMessageLite {
    public static final int GROUP_ID_FIELD_NUMBER = 1;

    private static final LensGroupRequest DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;

    static {
        LensGroupRequest defaultInstance = new LensGroupRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(LensGroupRequest.class, defaultInstance);
    }

    /**
     * Empty until setGroupId is called, so an unset request carries the empty id.
     */
    private String groupId_ = "";

    public static LensGroupRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseLensComponent newBuilder() {
        return (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    public static void setGroupId(LensGroupRequest request, String groupId) {
        // A null id is rejected before the field changes, so the field never holds null.
        Preconditions.checkNotNull(groupId);
        request.groupId_ = groupId;
    }

    public String getGroupId() {
        return groupId_;
    }

    @Override
    public Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensGroupRequest();
            case NEW_BUILDER:
                return new BaseLensComponent(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The layout names only the single field, matching GROUP_ID_FIELD_NUMBER.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[] {"groupId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensGroupRequest.class) {
                        parser = PARSER;
                        // Re-read under the class lock so that racing threads end up sharing one
                        // parser instance.
                        if (parser == null) {
                            PARSER = parser = new WrappedSource(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reported as initialized, whatever the group id.
                return (byte) 1;
            default:
                // Every other method returns null.
                return null;
        }
    }
}
