/*
 * A lite protocol-buffer message holding a GeoKeyValue in geoKey_. dynamicMethod answers the
 * generic message machinery, and a parses bytes into an immutable instance through parseFrom.
 */
package com.belrorix.camerakit.internal;

public final class GeoKeyMessage extends GeneratedMessageLite {

    public static final int GEO_KEY_FIELD_NUMBER = 1;
    private static final GeoKeyMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private GeoKeyValue geoKey_;

    static {
        GeoKeyMessage geoKey = new GeoKeyMessage();
        DEFAULT_INSTANCE = geoKey;
        GeneratedMessageLite.registerDefaultInstance(GeoKeyMessage.class, geoKey);
    }

    /**
     * e and f both return the one default instance, which is also the builder's starting point.
     */
    public static GeoKeyMessage e() {
        return DEFAULT_INSTANCE;
    }

    public static GeoKeyMessage f() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MessageMethod method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new GeoKeyMessage();
            case NEW_BUILDER:
                return new GeoKeyMessageBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{""});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // Builds the parser at most once: the volatile read skips the lock once it is set, and
            // the second read under the lock keeps two threads that both saw null from each
            // creating one.
            case GET_PARSER: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (GeoKeyMessage.class) {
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
                return (byte) 1;
            // Nothing is stored, since initialisation is always reported as done.
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                // Any other method reaches unsupported(); if that returns, null is the answer.
                unnamed.UnsupportedOps.unsupported();
                break;
        }
        return null;
    }

    /**
     * Parses through the shared default instance's type, so the result comes back immutable.
     */
    public static GeoKeyMessage a(byte[] bytes) {
        return (GeoKeyMessage) GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }
}
