/*
 * Protobuf-lite message recording one lens interaction: the event base, lens id, interaction name
 * and value, session and sequence counts, and camera type. The static block creates one default
 * instance and registers it with the runtime. newBuilder and the parser both come from that
 * instance through dynamicMethod, which the protobuf runtime also calls to create instances and
 * read field metadata. Static setters write fields directly. Getters return a default event base
 * when none is set and UNRECOGNIZED for an unknown camera type.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class LensInteractionEvent extends GeneratedMessageLite {
    public static final int ACTION_SEQUENCE_COUNT_FIELD_NUMBER = 6;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CAMERA_TYPE_FIELD_NUMBER = 7;
    private static final LensInteractionEvent DEFAULT_INSTANCE;
    public static final int INTERACTION_NAME_FIELD_NUMBER = 3;
    public static final int INTERACTION_VALUE_FIELD_NUMBER = 4;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    /**
     * Built lazily under a class lock in dynamicMethod; volatile so the unlocked first read in the
     * double-checked pattern sees a fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    public static final int SESSION_TOTAL_COUNT_FIELD_NUMBER = 5;
    private long actionSequenceCount_;
    private CameraInitResult cameraKitEventBase_;
    /**
     * Kept as the enum's number rather than the enum, so getCameraType has to map it back and
     * turns any number it does not know into UNRECOGNIZED.
     */
    private int cameraType_;
    private long sessionTotalCount_;
    /**
     * String fields start as empty strings, not null, so the getters never return null unless a
     * setter stored one.
     */
    private String lensId_ = "";
    private String interactionName_ = "";
    private String interactionValue_ = "";

    static {
        LensInteractionEvent lensInteractionEvent = new LensInteractionEvent();
        DEFAULT_INSTANCE = lensInteractionEvent;
        GeneratedMessageLite.registerDefaultInstance(LensInteractionEvent.class, lensInteractionEvent);
    }

    public static void setActionSequenceCount(LensInteractionEvent lensInteractionEvent, long j) {
        lensInteractionEvent.actionSequenceCount_ = j;
    }

    public static void setCameraKitEventBase(LensInteractionEvent lensInteractionEvent, CameraInitResult cameraInitResult) {
        // Only the target message is null-checked; a null base can be stored, and
        // getCameraKitEventBase then reads it back as the default instance.
        lensInteractionEvent.getClass();
        lensInteractionEvent.cameraKitEventBase_ = cameraInitResult;
    }

    public static void setCameraType(LensInteractionEvent lensInteractionEvent, CameraType cameraType) {
        lensInteractionEvent.getClass();
        // A null cameraType throws a NullPointerException here when getNumber is called.
        lensInteractionEvent.cameraType_ = cameraType.getNumber();
    }

    public static void setInteractionName(LensInteractionEvent lensInteractionEvent, String str) {
        lensInteractionEvent.getClass();
        // A null string throws a NullPointerException before the field changes, so
        // interactionName_ can never become null.
        str.getClass();
        lensInteractionEvent.interactionName_ = str;
    }

    public static void setInteractionValue(LensInteractionEvent lensInteractionEvent, String str) {
        lensInteractionEvent.getClass();
        // Same null rule as setInteractionName: a null value throws before anything is stored.
        str.getClass();
        lensInteractionEvent.interactionValue_ = str;
    }

    public static void setLensId(LensInteractionEvent lensInteractionEvent, String str) {
        lensInteractionEvent.getClass();
        // Unlike the other string setters, the id itself is not checked, so a null lens id can be
        // stored and later returned by getLensId.
        lensInteractionEvent.lensId_ = str;
    }

    public static void setSessionTotalCount(LensInteractionEvent lensInteractionEvent, long j) {
        lensInteractionEvent.sessionTotalCount_ = j;
    }

    public static LensInteractionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensInteractionEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensInteractionEventBuilder newBuilder() {
        // Asks the shared default instance for a builder; each call gets a fresh
        // LensInteractionEventBuilder.
        return (LensInteractionEventBuilder) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        Object messageInfoFactory;
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new LensInteractionEvent();
            case NEW_BUILDER:
                return new LensInteractionEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed in field-number order 1 to 7, matching the FIELD_NUMBER
                // constants; the runtime pairs them by position, so reordering would mislabel
                // fields.
                Object[] objArr = {"cameraKitEventBase_", "lensId_", "interactionName_", "interactionValue_", "sessionTotalCount_", "actionSequenceCount_", "cameraType_"};
                LensInteractionEvent lensInteractionEvent = DEFAULT_INSTANCE;
                messageInfoFactory = new MessageInfoFactory(lensInteractionEvent, "", objArr);
                break;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the second read inside the lock keeps two racing threads
                // from each creating and publishing their own parser.
                if (messageParser == null) {
                    synchronized (LensInteractionEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message always reports itself as initialized, and the matching set request
                // below is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod falls to UnsupportedOps; the null return follows that
                // call.
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
        return messageInfoFactory;
    }

    public final long getActionSequenceCount() {
        return this.actionSequenceCount_;
    }

    public final CameraInitResult getCameraKitEventBase() {
        CameraInitResult cameraInitResult = this.cameraKitEventBase_;
        // An unset event base reads as CameraInitResult's default instance, so callers never get
        // null here.
        return cameraInitResult == null ? CameraInitResult.getDefaultInstance() : cameraInitResult;
    }

    public final CameraType getCameraType() {
        int cameraType = this.cameraType_;
        CameraType result;
        // Numbers 0, 1 and 2 map to UNKNOWN, FRONT and BACK; any other stored number, for example
        // 5, leaves result null and comes back as UNRECOGNIZED.
        if (cameraType == 0) {
            result = CameraType.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
        } else if (cameraType == 1) {
            result = CameraType.CAMERA_KIT_CAMERA_TYPE_FRONT;
        } else if (cameraType == 2) {
            result = CameraType.CAMERA_KIT_CAMERA_TYPE_BACK;
        } else {
            result = null;
        }
        return result == null ? CameraType.UNRECOGNIZED : result;
    }

    public final String getInteractionName() {
        return this.interactionName_;
    }

    public final String getInteractionValue() {
        return this.interactionValue_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final long getSessionTotalCount() {
        return this.sessionTotalCount_;
    }
}
