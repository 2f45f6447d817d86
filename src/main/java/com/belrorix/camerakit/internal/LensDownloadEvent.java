/*
 * A protobuf-lite style message recording a lens download. It holds an event base, a lens id, an
 * automatic-download flag, the download time in seconds and the size in bytes. Static setters
 * write fields directly on a given instance, and getters read them back. dynamicMethod answers the
 * message runtime's requests for new instances, builders, schema info, the default instance and a
 * lazily created parser.
 */
package com.belrorix.camerakit.internal;

public final class LensDownloadEvent extends GeneratedMessageLite {

    /**
     * Created once in the static block and registered there, so GeneratedMessageLite can find it
     * by class.
     */
    private static final LensDownloadEvent DEFAULT_INSTANCE;

    /**
     * Declared volatile so the double-checked creation in dynamicMethod hands a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER;

    private CameraInitResult cameraKitEventBase_;
    /**
     * Starts as an empty string rather than null; setLensId rejects null.
     */
    private String lensId_ = "";
    private boolean automaticDownload_;
    private double downloadTimeSec_;
    private long sizeByte_;

    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;

    static {
        LensDownloadEvent defaultInstance = new LensDownloadEvent();
        DEFAULT_INSTANCE = defaultInstance;

        GeneratedMessageLite.registerDefaultInstance(LensDownloadEvent.class, defaultInstance);
    }

    public static LensDownloadEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance, not a new object.
     */
    public static LensDownloadEvent getDefaultInstanceCopy() {
        return DEFAULT_INSTANCE;
    }

    public static FeatureSchemaHolder newBuilder() {
        return (FeatureSchemaHolder) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    public static void setLensId(LensDownloadEvent event, String lensId) {
        // Each getClass call throws NullPointerException for a null event or id before anything is
        // written.
        event.getClass();
        lensId.getClass();
        event.lensId_ = lensId;
    }

    public static void setAutomaticDownload(LensDownloadEvent event, boolean automaticDownload) {
        event.automaticDownload_ = automaticDownload;
    }

    public static void setDownloadTimeSec(LensDownloadEvent event, double downloadTimeSec) {
        event.downloadTimeSec_ = downloadTimeSec;
    }

    public static void setSizeByte(LensDownloadEvent event, long sizeByte) {
        event.sizeByte_ = sizeByte;
    }

    public static void setCameraKitEventBase(LensDownloadEvent event, CameraInitResult eventBase) {
        // Only the event is null-checked. A null base can be stored, and the getter then falls
        // back to the shared default.
        event.getClass();
        event.cameraKitEventBase_ = eventBase;
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        MessageParser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LensDownloadEvent();
            case NEW_BUILDER:
                return new FeatureSchemaHolder();
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order 1 to 5, matching the constants
                // above.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                parser = PARSER;
                // The first read skips the lock once the parser exists. The second read inside the
                // lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (LensDownloadEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 for every instance; the matching set request below returns null and
                // stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other method request goes to the unsupported-operation helper.
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public final CameraInitResult getCameraKitEventBase() {
        CameraInitResult cameraKitInfo = this.cameraKitEventBase_;
        // Never returns null: an unset base falls back to CameraInitResult's shared default.
        return cameraKitInfo == null ? CameraInitResult.getDefaultInstanceShared() : cameraKitInfo;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final boolean isAutomaticDownload() {
        return this.automaticDownload_;
    }

    public final double getDownloadTimeSec() {
        return this.downloadTimeSec_;
    }

    public final long getSizeByte() {
        return this.sizeByte_;
    }
}
