/*
 * Protobuf-lite message holding a session event's base info, a daily session bucket, a
 * first-within-month flag, and day, month and year values. Static setters write fields directly on
 * a given instance. The runtime creates instances, builders, schema info and a parser through
 * dynamicMethod, which works from the one default instance built at class load. Unset fields read
 * as defaults: the base falls back to a shared default and the bucket to NO_SESSION_BUCKET.
 */
package com.belrorix.camerakit.internal;

public final class CameraKitSessionEvent extends GeneratedMessageLite {
    /**
     * Wire tags are base 1, bucket 2, first-within-month 3, day 4, month 5 and year 6. The fields
     * below are declared in a different order.
     */
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DAILY_SESSION_BUCKET_FIELD_NUMBER = 2;
    public static final int DAY_FIELD_NUMBER = 4;
    public static final int IS_FIRST_WITHIN_MONTH_FIELD_NUMBER = 3;
    public static final int MONTH_FIELD_NUMBER = 5;
    /**
     * Created lazily under GET_PARSER. Because it is volatile, a parser stored by one thread is
     * seen fully built by other threads.
     */
    private static volatile MessageParser PARSER;
    public static final int YEAR_FIELD_NUMBER = 6;
    private static final CameraKitSessionEvent DEFAULT_INSTANCE;
    private CameraInitResult cameraKitEventBase_;
    private int dailySessionBucket_;
    private long day_;
    private boolean isFirstWithinMonth_;
    private long month_;
    private long year_;

    public static void setYear(CameraKitSessionEvent event, long year) {
        event.year_ = year;
    }

    public static void setDay(CameraKitSessionEvent event, long day) {
        event.day_ = day;
    }

    static {
        // Registered at class load so the runtime can find the default instance by class before
        // any builder or parser is requested.
        CameraKitSessionEvent messageLite = new CameraKitSessionEvent();
        DEFAULT_INSTANCE = messageLite;
        GeneratedMessageLite.registerDefaultInstance(CameraKitSessionEvent.class, messageLite);
    }

    public static CameraKitSessionEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitSessionEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitSessionEventBuilder newBuilder() {
        // Asks the default instance for NEW_BUILDER, so each call returns a fresh builder.
        return (CameraKitSessionEventBuilder) (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitSessionEvent();
            case NEW_BUILDER:
                return new CameraKitSessionEventBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in tag order 1 to 6, matching the field-number constants
                // above.
                Object[] objArr = new Object[]{"cameraKitEventBase_", "dailySessionBucket_", "isFirstWithinMonth_", "day_", "month_", "year_"};
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                // Double-checked locking: the first read skips the lock once a parser exists, and
                // the second read inside the lock keeps two racing threads from each storing their
                // own parser.
                if (messageParser == null) {
                    synchronized (CameraKitSessionEvent.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so no required-field check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                // There is nothing to memoize, so the value passed in is ignored.
                return null;
            default:
                unnamed.UnsupportedOps.unsupported();
                return null;
        }
    }

    public final CameraInitResult getCameraKitEventBase() {
        CameraInitResult cameraKitInfo = this.cameraKitEventBase_;
        // An unset base reads as the shared default rather than null, so callers can chain getters
        // without null checks; the field itself stays null.
        if (cameraKitInfo == null) {
            return CameraInitResult.getDefaultInstanceShared();
        }
        return cameraKitInfo;
    }

    public final DailySessionBucket getDailySessionBucket() {
        DailySessionBucket dailySessionBucket;
        // Maps the stored wire number to its enum constant. For example, 3 gives THREE_SESSION,
        // while any number outside 0 to 10, such as 11, falls to null and is returned as
        // UNRECOGNIZED below.
        switch (this.dailySessionBucket_) {
            case 0:
                dailySessionBucket = DailySessionBucket.NO_SESSION_BUCKET;
                break;
            case 1:
                dailySessionBucket = DailySessionBucket.ONE_SESSION;
                break;
            case 2:
                dailySessionBucket = DailySessionBucket.TWO_SESSION;
                break;
            case 3:
                dailySessionBucket = DailySessionBucket.THREE_SESSION;
                break;
            case 4:
                dailySessionBucket = DailySessionBucket.FOUR_SESSION;
                break;
            case 5:
                dailySessionBucket = DailySessionBucket.FIVE_SESSION;
                break;
            case 6:
                dailySessionBucket = DailySessionBucket.SIX_SESSION;
                break;
            case 7:
                dailySessionBucket = DailySessionBucket.SEVEN_SESSION;
                break;
            case 8:
                dailySessionBucket = DailySessionBucket.EIGHT_SESSION;
                break;
            case 9:
                dailySessionBucket = DailySessionBucket.NINE_SESSION;
                break;
            case 10:
                dailySessionBucket = DailySessionBucket.TEN_OR_MORE_SESSION;
                break;
            default:
                dailySessionBucket = null;
                break;
        }
        if (dailySessionBucket == null) {
            return DailySessionBucket.UNRECOGNIZED;
        }
        return dailySessionBucket;
    }

    public final long getDay() {
        return this.day_;
    }

    public final boolean isFirstWithinMonth() {
        return this.isFirstWithinMonth_;
    }

    public final long getMonth() {
        return this.month_;
    }

    public final long getYear() {
        return this.year_;
    }

    public static void setDailySessionBucket(CameraKitSessionEvent event, DailySessionBucket dailySessionBucket) {
        // Null-checks the event first. A null bucket then fails at getNumber, and only the number
        // is stored, not the enum itself.
        event.getClass();
        event.dailySessionBucket_ = dailySessionBucket.getNumber();
    }

    public static void setFirstWithinMonth(CameraKitSessionEvent event, boolean isFirstWithinMonth) {
        event.isFirstWithinMonth_ = isFirstWithinMonth;
    }

    public static void setMonth(CameraKitSessionEvent event, long month) {
        event.month_ = month;
    }

    public static void setCameraKitEventBase(CameraKitSessionEvent event, CameraInitResult cameraKitInfo) {
        // Only the event is null-checked; a null base is stored as is and reads back as the shared
        // default.
        event.getClass();
        event.cameraKitEventBase_ = cameraKitInfo;
    }
}
