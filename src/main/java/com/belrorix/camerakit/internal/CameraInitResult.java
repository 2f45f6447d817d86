/*
 * Holds one initialization event as a lite protocol-buffer style message with fourteen fields,
 * each matched to a FIELD_NUMBER constant. Callers fill it through static setters that take the
 * target message as their first argument. dynamicMethod answers the runtime's requests for new
 * instances, a builder, the field layout, the parser and the default instance. The static block
 * must build and register DEFAULT_INSTANCE first, because newBuilder and the parser both start
 * from it.
 */
package com.belrorix.camerakit.internal;

public final class CameraInitResult extends GeneratedMessageLite {
    public static final int APP_ID_FIELD_NUMBER = 8;
    public static final int APP_VENDOR_UUID_FIELD_NUMBER = 11;
    public static final int CAMERA_KIT_ENVIRONMENT_FIELD_NUMBER = 13;
    public static final int CAMERA_KIT_FLAVOR_FIELD_NUMBER = 7;
    public static final int CAMERA_KIT_VARIANT_FIELD_NUMBER = 6;
    public static final int CAMERA_KIT_VERSION_FIELD_NUMBER = 3;
    private static final CameraInitResult DEFAULT_INSTANCE;
    public static final int DEVICE_CLUSTER_FIELD_NUMBER = 2;
    public static final int DEVICE_CONNECTIVITY_FIELD_NUMBER = 9;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 5;
    public static final int KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_CORE_VERSION_FIELD_NUMBER = 4;
    /**
     * Created lazily in dynamicMethod under the class lock; volatile so a thread that reads it as
     * non-null also sees the fully built parser.
     */
    private static volatile MessageParser PARSER = null;
    public static final int PARTNER_UUID_FIELD_NUMBER = 14;
    public static final int RANKING_REQUEST_ID_FIELD_NUMBER = 12;
    public static final int SESSION_ID_FIELD_NUMBER = 10;
    private int cameraKitEnvironment_;
    private int cameraKitFlavor_;
    private int cameraKitVariant_;
    private long deviceCluster_;
    private int deviceConnectivity_;
    /**
     * Null until setKitEventBase is called; getKitEventBase then substitutes the
     * LensComponentFactory default, so callers get that instead of null.
     */
    private LensComponentFactory kitEventBase_;
    private String cameraKitVersion_ = "";
    private String lensCoreVersion_ = "";
    private String deviceModel_ = "";
    private String appId_ = "";
    private String sessionId_ = "";
    private String appVendorUuid_ = "";
    private String rankingRequestId_ = "";
    private String partnerUuid_ = "";

    static {
        CameraInitResult camerainitresult = new CameraInitResult();
        DEFAULT_INSTANCE = camerainitresult;
        GeneratedMessageLite.registerDefaultInstance(CameraInitResult.class, camerainitresult);
    }

    public static void setAppId(CameraInitResult camerainitresult, String str) {
        // getClass() acts as a null check here: it throws NullPointerException for a null message
        // or string before anything is stored.
        camerainitresult.getClass();
        str.getClass();
        camerainitresult.appId_ = str;
    }

    public static void setSessionId(CameraInitResult camerainitresult, String str) {
        camerainitresult.getClass();
        str.getClass();
        camerainitresult.sessionId_ = str;
    }

    public static void setAppVendorUuid(CameraInitResult camerainitresult, String str) {
        // Only the message is null-checked in this setter, so the string is stored as given.
        camerainitresult.getClass();
        camerainitresult.appVendorUuid_ = str;
    }

    public static void setRankingRequestId(CameraInitResult camerainitresult, String str) {
        camerainitresult.getClass();
        camerainitresult.rankingRequestId_ = str;
    }

    public static void setLensCoreVersion(CameraInitResult camerainitresult, String str) {
        camerainitresult.getClass();
        str.getClass();
        camerainitresult.lensCoreVersion_ = str;
    }

    public static EmptyCameraKitEventMessage newBuilder() {
        // Asks the default instance for NEW_BUILDER, which dynamicMethod answers with a new
        // EmptyCameraKitEventMessage; the double cast only restates that type.
        return (EmptyCameraKitEventMessage) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraInitResult();
            case NEW_BUILDER:
                return new EmptyCameraKitEventMessage();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, from kitEventBase_ (1) through
                // partnerUuid_ (14), so each position lines up with its FIELD_NUMBER constant.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"kitEventBase_", "deviceCluster_", "cameraKitVersion_", "lensCoreVersion_", "deviceModel_", "cameraKitVariant_", "cameraKitFlavor_", "appId_", "deviceConnectivity_", "sessionId_", "appVendorUuid_", "rankingRequestId_", "cameraKitEnvironment_", "partnerUuid_"});
            case GET_PARSER:
                // Double-checked locking: the unlocked read skips the lock once a parser exists,
                // and the second read inside the lock keeps two racing threads from each creating
                // one.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CameraInitResult.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized: the value is fixed at 1 and
                // SET_MEMOIZED_IS_INITIALIZED stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any other MessageMethod goes to UnsupportedOps.unsupported; null is returned
                // only if that call returns.
                unnamed.UnsupportedOps.unsupported();
        }

        return null;
    }

    public final LensComponentFactory getKitEventBase() {
        LensComponentFactory result;
        LensComponentFactory kitEventBase = this.kitEventBase_;
        if (kitEventBase == null) {
            result = LensComponentFactory.getDefaultInstance();
        } else {
            result = kitEventBase;
        }

        return result;
    }

    public static CameraInitResult getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraInitResult getDefaultInstanceShared() {
        return DEFAULT_INSTANCE;
    }

    public static void setDeviceModel(CameraInitResult camerainitresult, String str) {
        camerainitresult.getClass();
        str.getClass();
        camerainitresult.deviceModel_ = str;
    }

    public static void setCameraKitVariant(CameraInitResult camerainitresult, CameraKitVariant cameraKitVariant) {
        camerainitresult.getClass();
        // Keeps the enum's number, not the enum object; e.g. a variant whose getNumber() is 2
        // leaves cameraKitVariant_ at 2. A null enum throws on getNumber().
        camerainitresult.cameraKitVariant_ = cameraKitVariant.getNumber();
    }

    public static void setCameraKitFlavor(CameraInitResult camerainitresult, CameraKitFlavor camerakitflavor) {
        camerainitresult.getClass();
        camerainitresult.cameraKitFlavor_ = camerakitflavor.getNumber();
    }

    public static void setDeviceConnectivity(CameraInitResult camerainitresult, ConnectivityType deviceConnectivity) {
        camerainitresult.getClass();
        camerainitresult.deviceConnectivity_ = deviceConnectivity.getNumber();
    }

    public static void setCameraKitVersionDefault(CameraInitResult camerainitresult) {
        camerainitresult.getClass();
        camerainitresult.cameraKitVersion_ = "1.48.0";
    }

    public static void setDeviceCluster(CameraInitResult camerainitresult, long deviceCluster) {
        camerainitresult.deviceCluster_ = deviceCluster;
    }

    public static void setKitEventBase(CameraInitResult camerainitresult, LensComponentFactory kitEventBase) {
        camerainitresult.getClass();
        // A null kitEventBase is accepted, and it makes getKitEventBase fall back to the default
        // again.
        camerainitresult.kitEventBase_ = kitEventBase;
    }
}
