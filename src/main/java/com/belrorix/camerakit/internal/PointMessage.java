/*
 * Protobuf-lite message with two double fields, x as field 1 and y as field 2, handled entirely
 * through dynamicMethod. One default instance is registered with GeneratedMessageLite during class
 * initialization and is returned as the default and used to build the parser.
 */
package com.belrorix.camerakit.internal;

public final class PointMessage extends GeneratedMessageLite
{
    public static final int X_FIELD_NUMBER = 1;
    public static final int Y_FIELD_NUMBER = 2;
    private double x_;
    private double y_;
    private static final PointMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    
    static {
        GeneratedMessageLite.registerDefaultInstance(PointMessage.class, DEFAULT_INSTANCE = new PointMessage());
    }
    
    public static PointMessage getDefaultInstance() {
        return PointMessage.DEFAULT_INSTANCE;
    }
    
    @Override
    public final Object dynamicMethod(final MessageMethod messageMethod) {
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE: {
                return new PointMessage();
            }
            case NEW_BUILDER: {
                return new PointMessageBuilder();
            }
            case BUILD_MESSAGE_INFO: {
                final Object[] objects = { "", "" };
                return new MessageInfoFactory(PointMessage.DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return PointMessage.DEFAULT_INSTANCE;
            }
            // The parser is created lazily with double-checked locking. The volatile read skips
            // the lock once the parser is set, and the second read inside the lock keeps two
            // threads from each creating one.
            case GET_PARSER: {
                MessageParser parser = PointMessage.PARSER;
                if (parser == null) {
                    synchronized (PointMessage.class) {
                        parser = PointMessage.PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(PointMessage.DEFAULT_INSTANCE);
                            PointMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // Reports the message as already initialized, and the matching set request is
                // accepted without storing anything.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                break;
            }
            default: {
                // Any other request goes to UnsupportedOps.unsupported, and null is returned if
                // that call returns.
                unnamed.UnsupportedOps.unsupported();
                break;
            }
        }
        return null;
    }
}
