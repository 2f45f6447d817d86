/*
 * Protocol buffer lite message describing one lens event: an event base (field 1), a lens id (2),
 * a camera (3), a media type (4) and a recording time in seconds (5). Enum fields are stored as
 * their numbers and mapped back by the getters, with unknown numbers reported as UNRECOGNIZED. The
 * static setters write the fields of a given instance directly. dynamicMethod supplies instances,
 * builders, field metadata and a lazily created parser to the runtime.
 */
package com.belrorix.camerakit.internal;

import unnamed.UnsupportedOps;

public final class LensEvent2 extends GeneratedMessageLite {

    public static final int CAMERA_FIELD_NUMBER = 3;

    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;

    public static final int LENS_ID_FIELD_NUMBER = 2;

    public static final int MEDIA_TYPE_FIELD_NUMBER = 4;

    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 5;
    private CameraInitResult cameraKitEventBase_;

    private static final LensEvent2 DEFAULT_INSTANCE = new LensEvent2();
    private int camera_;
    private String lensId_ = "";

    private int mediaType_;

    private double recordingTimeSec_;

    static {
        // Registers the default instance at class load, so the runtime can find it by class.
        GeneratedMessageLite.registerDefaultInstance(LensEvent2.class, DEFAULT_INSTANCE);
    }

    public static LensEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensEvent2 getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static LensEvent2Builder newBuilder() {
        // Builders are obtained through dynamicMethod rather than constructed directly.
        return (LensEvent2Builder) ((BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER));
    }

    @Override
    public final Object dynamicMethod(MessageMethod pick) {
        switch (pick) {
            case NEW_MUTABLE_INSTANCE:
                return new LensEvent2();
            case NEW_BUILDER:
                return new LensEvent2Builder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE,
                        "", new Object[]{"cameraKitEventBase_", "lensId_", "camera_", "mediaType_", "recordingTimeSec_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the parser is read without a lock, then re-checked under
                // the class lock, so only one parser is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (LensEvent2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message reports itself as always initialized, and storing that state is a
                // no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is rejected.
                UnsupportedOps.unsupported();
                return null;
        }
    }

    public final CameraType getCamera() {
        CameraType cameraType;
        int value = this.camera_;
        // Example: camera_ 1 gives FRONT, 2 gives BACK, 0 gives UNKNOWN, and a stored 7 gives
        // UNRECOGNIZED.
        if (value == 0) {
            cameraType = CameraType.CAMERA_KIT_CAMERA_TYPE_UNKNOWN;
        } else if (value == 1) {
            cameraType = CameraType.CAMERA_KIT_CAMERA_TYPE_FRONT;
        } else if (value != 2) {
            cameraType = null;
        } else {
            cameraType = CameraType.CAMERA_KIT_CAMERA_TYPE_BACK;
        }
        return cameraType == null ? CameraType.UNRECOGNIZED : cameraType;
    }

    public final CameraInitResult getCameraKitEventBase() {
        CameraInitResult eventBase = this.cameraKitEventBase_;
        // An unset base returns the shared default, so this getter never returns null.
        return eventBase == null ? CameraInitResult.getDefaultInstanceShared() : eventBase;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final MediaType getMediaType() {
        MediaType mediaType;
        int value = this.mediaType_;
        if (value == 0) {
            mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_UNKNOWN;
        } else if (value == 1) {
            mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_IMAGE;
        } else if (value != 2) {
            mediaType = null;
        } else {
            mediaType = MediaType.CAMERA_KIT_MEDIA_TYPE_VIDEO;
        }
        return mediaType == null ? MediaType.UNRECOGNIZED : mediaType;
    }

    public final double getRecordingTimeSec() {
        return this.recordingTimeSec_;
    }

    public static void setMediaType(LensEvent2 builder, MediaType value) {
        // getClass() forces a null check on the target; a null enum value fails at getNumber().
        builder.getClass();
        builder.mediaType_ = value.getNumber();
    }

    public static void setLensId(LensEvent2 builder, String lensId) {
        builder.getClass();
        // Only the target is null-checked; the string is stored as given.
        builder.lensId_ = lensId;
    }

    public static void setCamera(LensEvent2 builder, CameraType camera) {
        builder.getClass();
        builder.camera_ = camera.getNumber();
    }

    public static void setRecordingTimeSec(LensEvent2 builder, double value) {

        builder.recordingTimeSec_ = value;
    }

    public static void setCameraKitEventBase(LensEvent2 builder, CameraInitResult value) {
        builder.getClass();
        builder.cameraKitEventBase_ = value;
    }
}
