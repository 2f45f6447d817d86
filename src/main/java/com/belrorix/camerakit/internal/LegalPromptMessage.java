/*
 * Lite protocol buffer message with three fields: an event base message, a legal prompt id string
 * and a result stored as an enum number. dynamicMethod answers the runtime's requests for new
 * instances, builders, field layout info, the default instance and the parser. Getters replace
 * unset or unknown values with defaults, and static setters write fields directly on a given
 * message.
 */
package com.belrorix.camerakit.internal;

public final class LegalPromptMessage extends GeneratedMessageLite {
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private static final LegalPromptMessage DEFAULT_INSTANCE = new LegalPromptMessage();
    public static final int LEGAL_PROMPT_ID_FIELD_NUMBER = 2;
    public static final int LEGAL_PROMPT_RESULT_FIELD_NUMBER = 3;
    /**
     * Volatile, so a parser created under the class lock is seen fully built by threads that read
     * it without locking.
     */
    private static volatile MessageParser PARSER = null;
    private CameraInitResult cameraKitEventBase_;
    private int legalPromptResult_;
    private String legalPromptId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LegalPromptMessage.class, DEFAULT_INSTANCE);
    }

    public static LegalPromptMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageMethodBuilder newBuilder() {
        return (MessageMethodBuilder) ((BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER));
    }

    public static LegalPromptMessage getSharedInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LegalPromptMessage();
            case NEW_BUILDER:
                return new MessageMethodBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order 1, 2, 3, matching the constants
                // above.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "legalPromptId_", "legalPromptResult_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the first read avoids the lock once a parser exists, and
                // the second read under the lock stops two threads from each creating one.
                MessageParser parser = PARSER;
                if (parser != null) {
                    return parser;
                }
                MessageParser newParser;
                synchronized (LegalPromptMessage.class) {
                    newParser = PARSER;
                    if (newParser == null) {
                        newParser = new WrappedSource(DEFAULT_INSTANCE);
                        PARSER = newParser;
                    }
                }
                return newParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so initialization is treated as complete without any field
                // check.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public final CameraInitResult getCameraKitEventBase() {
        // An unset event base yields the shared default instance rather than null.
        if (this.cameraKitEventBase_ == null) {
            return CameraInitResult.getDefaultInstanceShared();
        }
        return this.cameraKitEventBase_;
    }

    public final String getLegalPromptId() {
        return this.legalPromptId_;
    }

    public final LegalPromptStatus getLegalPromptResult() {
        LegalPromptStatus status;
        // Maps the stored number: 0 is missing, 1 accepted and 2 dismissed; any other number, such
        // as 7, becomes UNRECOGNIZED rather than null.
        switch (this.legalPromptResult_) {
            case 0:
                status = LegalPromptStatus.CAMERA_KIT_LEGAL_PROMPT_MISSING;
                break;
            case 1:
                status = LegalPromptStatus.CAMERA_KIT_LEGAL_PROMPT_ACCEPTED;
                break;
            case 2:
                status = LegalPromptStatus.CAMERA_KIT_LEGAL_PROMPT_DISMISSED;
                break;
            default:
                status = null;
                break;
        }
        return status == null ? LegalPromptStatus.UNRECOGNIZED : status;
    }

    public static void setLegalPromptId(LegalPromptMessage message, String str) {
        // Calling getClass on a null reference throws NullPointerException, so both the message
        // and the id must be non-null.
        message.getClass();
        str.getClass();
        message.legalPromptId_ = str;
    }

    public static void setLegalPromptResult(LegalPromptMessage message, LegalPromptStatus status) {
        message.getClass();
        // Stores the enum's number so getLegalPromptResult can map it back; status must be
        // non-null because its getNumber is called.
        message.legalPromptResult_ = status.getNumber();
    }

    public static void setCameraKitEventBase(LegalPromptMessage message, CameraInitResult eventBase) {
        message.getClass();
        // A null event base is accepted here and makes getCameraKitEventBase return the shared
        // default again.
        message.cameraKitEventBase_ = eventBase;
    }
}
