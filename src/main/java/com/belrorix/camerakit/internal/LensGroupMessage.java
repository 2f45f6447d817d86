/*
 * Another lite message that holds a group id and a repeated list of LensMessage2 entries. It is
 * built through LensGroupMessageBuilder, and e() and f() both hand out the same shared default
 * instance. No setters are shown; the list is read through g().
 */
package com.belrorix.camerakit.internal;

public final class LensGroupMessage extends GeneratedMessageLite {

    public static final int ID_FIELD_NUMBER = 1;
    public static final int LENSES_FIELD_NUMBER = 2;
    /**
     * Registered with the runtime in the static block below, so class-based lookups return this
     * instance.
     */
    private static final LensGroupMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String id_ = "";
    private ProtoList lenses_ = ArrayMessageList.EMPTY;

    static {
        LensGroupMessage lensGroup = new LensGroupMessage();
        DEFAULT_INSTANCE = lensGroup;
        GeneratedMessageLite.registerDefaultInstance(LensGroupMessage.class, lensGroup);
    }

    public static LensGroupMessage e() {
        return DEFAULT_INSTANCE;
    }

    public static LensGroupMessage f() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensGroupMessage();
            case NEW_BUILDER:
                return new LensGroupMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"", "lenses_", LensMessage2.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Uses double-checked locking on the volatile field, so at most one parser is created
            // and later reads skip the lock.
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensGroupMessage.class) {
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
                // Always reports the message as initialized.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // Does nothing and falls through to return null.
                break;
            default:
                // Unlisted methods go to unnamed.UnsupportedOps.unsupported(). If that returns,
                // the method returns null.
                unnamed.UnsupportedOps.unsupported();
                break;
        }
        return null;
    }

    /**
     * Returns the stored list itself rather than a copy; until it is replaced it is the shared
     * empty list.
     */
    public final ProtoList g() {
        return this.lenses_;
    }
}
