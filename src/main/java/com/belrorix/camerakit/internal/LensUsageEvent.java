/*
 * Lite protobuf message for one lens usage. It holds a shared camera event base, lens and group
 * ids, the mean and deviation of frame processing time, the view, recording and apply-delay
 * durations, the average frame rate, and flags for first use in a day and in a month.
 * dynamicMethod answers each MessageMethod request: new instances, builders, field layout, the
 * default and a lazily created parser. Values are written through static setters that take the
 * message as an argument. Unset strings read as empty, numbers as zero and the event base as a
 * shared default.
 */
package com.belrorix.camerakit.internal;

public final class LensUsageEvent extends GeneratedMessageLite {
    /**
     * Created and registered with the base class in the static block, before any other code can
     * ask for it.
     */
    private static final LensUsageEvent DEFAULT_INSTANCE;
    /**
     * These constants are the wire tags 1 through 11; changing any of them breaks reading of data
     * already serialized with the old tags.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    private CameraInitResult cameraKitEventBase_;
    /**
     * Created lazily in dynamicMethod under double-checked locking, and volatile makes the
     * published reference visible to other threads.
     */
    private static volatile MessageParser PARSER = null;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    /**
     * Strings start empty rather than null, and the setters reject null, so the getters never
     * return null.
     */
    private String lensId_ = "";
    public static final int LENS_FRAME_PROCESSING_TIME_MS_AVG_FIELD_NUMBER = 3;
    /**
     * Numeric fields default to 0.0 and the booleans to false until set.
     */
    private double lensFrameProcessingTimeMsAvg_;
    public static final int LENS_FRAME_PROCESSING_TIME_MS_STD_FIELD_NUMBER = 4;
    private double lensFrameProcessingTimeMsStd_;
    public static final int VIEW_TIME_SEC_FIELD_NUMBER = 5;
    private double viewTimeSec_;
    public static final int RECORDING_TIME_SEC_FIELD_NUMBER = 6;
    private double recordingTimeSec_;
    public static final int APPLY_DELAY_SEC_FIELD_NUMBER = 7;
    private double applyDelaySec_;
    public static final int AVG_FPS_FIELD_NUMBER = 8;
    private double avgFps_;
    public static final int IS_LENS_FIRST_WITHIN_DAY_FIELD_NUMBER = 9;
    private boolean isLensFirstWithinDay_;
    public static final int IS_LENS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 10;
    private boolean isLensFirstWithinMonth_;
    public static final int LENS_GROUP_ID_FIELD_NUMBER = 11;
    private String lensGroupId_ = "";

    static {
        LensUsageEvent lensUsageEvent = new LensUsageEvent();
        DEFAULT_INSTANCE = lensUsageEvent;
        GeneratedMessageLite.registerDefaultInstance(LensUsageEvent.class, lensUsageEvent);
    }

    @Override // com.belrorix.camerakit.internal.GeneratedMessageLite
    public final Object dynamicMethod(MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new LensUsageEvent();
            case NEW_BUILDER:
                return new LensUsageEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The field names follow field-number order 1 to 11; keep this array in step with
                // the fields and their tags when editing.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "lensFrameProcessingTimeMsAvg_", "lensFrameProcessingTimeMsStd_", "viewTimeSec_", "recordingTimeSec_", "applyDelaySec_", "avgFps_", "isLensFirstWithinDay_", "isLensFirstWithinMonth_", "lensGroupId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (LensUsageEvent.class) {
                        // Reading the field again inside the lock stops two threads that both saw
                        // null from each building a parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers 1, marking instances as initialized without checking any field;
                // the matching set request is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other request is reported as unsupported, and null is returned if that call
                // does not throw.
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public final double getAvgFps() {
        return this.avgFps_;
    }

    public final CameraInitResult getCameraKitEventBase() {
        CameraInitResult cameraInitResult = this.cameraKitEventBase_;
        // An unset event base reads as the shared default instance rather than null.
        return cameraInitResult == null ? CameraInitResult.getDefaultInstanceShared() : cameraInitResult;
    }

    public final boolean isLensFirstWithinDay() {
        return this.isLensFirstWithinDay_;
    }

    public final boolean isLensFirstWithinMonth() {
        return this.isLensFirstWithinMonth_;
    }

    public final double getLensFrameProcessingTimeMsAvg() {
        return this.lensFrameProcessingTimeMsAvg_;
    }

    public final double getLensFrameProcessingTimeMsStd() {
        return this.lensFrameProcessingTimeMsStd_;
    }

    public final String getLensGroupId() {
        return this.lensGroupId_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final double getRecordingTimeSec() {
        return this.recordingTimeSec_;
    }

    public final double getViewTimeSec() {
        return this.viewTimeSec_;
    }

    public final double getApplyDelaySec() {
        return this.applyDelaySec_;
    }

    /**
     * Despite its name, this returns the shared default instance, not a new one.
     */
    public static LensUsageEvent newDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensUsageEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The static setters write straight into the given message with no range checks, so negative
     * or NaN durations are stored as given.
     */
    public static final void setApplyDelaySec(LensUsageEvent lensUsageEvent, double d) {
        lensUsageEvent.applyDelaySec_ = d;
    }

    public static final void setAvgFps(LensUsageEvent lensUsageEvent, double d) {
        lensUsageEvent.avgFps_ = d;
    }

    public static final void setCameraKitEventBase(LensUsageEvent lensUsageEvent, CameraInitResult cameraInitResult) {
        // Only the message is null-checked; a null event base is stored and later reads as the
        // default.
        lensUsageEvent.getClass();
        lensUsageEvent.cameraKitEventBase_ = cameraInitResult;
    }

    public static final void setLensFirstWithinDay(LensUsageEvent lensUsageEvent, boolean z) {
        lensUsageEvent.isLensFirstWithinDay_ = z;
    }

    public static final void setLensFirstWithinMonth(LensUsageEvent lensUsageEvent, boolean z) {
        lensUsageEvent.isLensFirstWithinMonth_ = z;
    }

    public static final void setLensFrameProcessingTimeMsAvg(LensUsageEvent lensUsageEvent, double d) {
        lensUsageEvent.lensFrameProcessingTimeMsAvg_ = d;
    }

    public static final void setLensFrameProcessingTimeMsStd(LensUsageEvent lensUsageEvent, double d) {
        lensUsageEvent.lensFrameProcessingTimeMsStd_ = d;
    }

    public static final void setLensGroupId(LensUsageEvent lensUsageEvent, String str) {
        lensUsageEvent.getClass();
        // A null group id throws NullPointerException here, which keeps the empty-string default
        // rule intact.
        str.getClass();
        lensUsageEvent.lensGroupId_ = str;
    }

    public static final void setLensId(LensUsageEvent lensUsageEvent, String str) {
        lensUsageEvent.getClass();
        str.getClass();
        lensUsageEvent.lensId_ = str;
    }

    public static final void setRecordingTimeSec(LensUsageEvent lensUsageEvent, double d) {
        lensUsageEvent.recordingTimeSec_ = d;
    }

    public static final void setViewTimeSec(LensUsageEvent lensUsageEvent, double d) {
        lensUsageEvent.viewTimeSec_ = d;
    }

    public static LensUsageEventBuilder newBuilder() {
        // Asks the default instance for a builder through dynamicMethod and casts it to the
        // concrete builder type.
        return (LensUsageEventBuilder) ((BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER));
    }
}
