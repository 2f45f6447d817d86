/*
 * Holds two string fields, user agent as field 1 and accept language as field 2, both empty until
 * set. The static setters change the given instance in place and reject null. dynamicMethod
 * answers the base class's requests for a new instance, a builder, the field layout, the shared
 * default and a parser.
 */
package com.belrorix.camerakit.internal;

/** The request context the camera kit's remote services get: who asks (user agent) and in which language. */
public final class ChannelHelper extends GeneratedMessageLite {
    public static final int USER_AGENT_FIELD_NUMBER = 1;
    public static final int ACCEPT_LANGUAGE_FIELD_NUMBER = 2;

    /**
     * Made once in the static block and registered with GeneratedMessageLite, so a lookup by
     * ChannelHelper.class finds this same instance.
     */
    private static final ChannelHelper DEFAULT_INSTANCE;
    /**
     * Volatile because GET_PARSER reads it outside the lock before it checks again inside the
     * lock.
     */
    private static volatile MessageParser PARSER;

    static {
        ChannelHelper defaultInstance = new ChannelHelper();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ChannelHelper.class, defaultInstance);
    }

    /**
     * Starting at empty rather than null, together with the null checks in the setters, means the
     * getters never return null.
     */
    private String userAgent_ = "";
    private String acceptLanguage_ = "";

    public static ChannelHelper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BaseLensComponent newBuilder() {
        return (BaseLensComponent) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    /**
     * Writes straight into the given message, so calling it on the shared default instance would
     * change that default for every user of it.
     */
    public static void setUserAgent(ChannelHelper message, String userAgent) {
        Preconditions.checkNotNull(userAgent);
        message.userAgent_ = userAgent;
    }

    public static void setAcceptLanguage(ChannelHelper message, String acceptLanguage) {
        Preconditions.checkNotNull(acceptLanguage);
        message.acceptLanguage_ = acceptLanguage;
    }

    public String getUserAgent() {
        return userAgent_;
    }

    public String getAcceptLanguage() {
        return acceptLanguage_;
    }

    @Override
    public Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ChannelHelper();
            case NEW_BUILDER:
                return new BaseLensComponent(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The field names are listed in field-number order, userAgent_ then
                // acceptLanguage_.
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[] {"userAgent_", "acceptLanguage_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile field is read once into a local, then
                // checked again under the class lock, so racing threads end up with a single
                // parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ChannelHelper.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new WrappedSource(DEFAULT_INSTANCE);
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance answers 1, meaning initialized.
                return (byte) 1;
            default:
                // Any other request gets null.
                return null;
        }
    }
}
