/*
 * Protobuf-lite message with one field, connectivity, stored as its enum number. The dynamicMethod
 * switch serves the message runtime: new instances, builders, message info for field
 * connectivity_, the shared default instance and a lazily built parser. getConnectivity maps the
 * stored number back to an enum value, and setConnectivity writes the number.
 */
package com.belrorix.camerakit.internal;

public final class NetworkConnectivityState extends GeneratedMessageLite {

    /**
     * Wire field number of the connectivity field.
     */
    public static final int CONNECTIVITY_FIELD_NUMBER = 1;
    /**
     * Volatile so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private static final NetworkConnectivityState DEFAULT_INSTANCE = new NetworkConnectivityState();
    private int connectivity_;

    static {
        // Registers the default instance when the class loads, before any builder or parser is
        // asked for.
        GeneratedMessageLite.registerDefaultInstance(NetworkConnectivityState.class, DEFAULT_INSTANCE);
    }

    public static NetworkConnectivityState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the same shared instance as getDefaultInstance.
     */
    public static NetworkConnectivityState getDefault() {
        return DEFAULT_INSTANCE;
    }

    public static NetworkConnectivityBuilder newBuilder() {
        // Builders are created through dynamicMethod rather than by direct construction.
        return (NetworkConnectivityBuilder) DEFAULT_INSTANCE.dynamicMethod(MessageMethod.NEW_BUILDER);
    }

    @Override
    public final Object dynamicMethod(MessageMethod methodToInvoke) {
        Object result;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                result = new NetworkConnectivityState();
                break;

            case NEW_BUILDER:
                result = new NetworkConnectivityBuilder();
                break;

            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"connectivity_"};
                // Pairs the default instance with the list of field names that the runtime uses to
                // read and write the message.
                result = new MessageInfoFactory(DEFAULT_INSTANCE, "", objects);
                break;

            case GET_DEFAULT_INSTANCE:
                result = DEFAULT_INSTANCE;
                break;

            case GET_PARSER:
                // Double-checked locking: read the volatile field, then lock the class and check
                // again, so two racing threads still create only one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (NetworkConnectivityState.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new WrappedSource(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                result = parser;
                break;

            // Always reports the message as initialized, and the SET request below changes
            // nothing.
            case GET_MEMOIZED_IS_INITIALIZED:
                result = (byte) 1;
                break;

            case SET_MEMOIZED_IS_INITIALIZED:
                result = null;
                break;

            default:
                // Any other request goes to the unsupported-operation helper.
                unnamed.UnsupportedOps.unsupported();
                result = null;
                break;
        }

        return result;
    }

    /**
     * Maps 0 to UNSET, 1 to MOBILE, 2 to WIFI and 3 to UNREACHABLE. Any other stored number, such
     * as 7, becomes UNRECOGNIZED.
     */
    public final ConnectivityType getConnectivity() {
        int value = this.connectivity_;
        ConnectivityType connectivity = null;
        if (value != 0) {
            if (value != 1) {
                if (value != 2) {
                    if (value == 3) {
                        connectivity = ConnectivityType.UNREACHABLE;
                    }
                } else {
                    connectivity = ConnectivityType.WIFI;
                }
            } else {
                connectivity = ConnectivityType.MOBILE;
            }
        } else {
            connectivity = ConnectivityType.UNSET;
        }
        if ((connectivity) == null) {
            connectivity = ConnectivityType.UNRECOGNIZED;
        }
        return connectivity;
    }

    /**
     * Stores the enum's wire number on the given message, so an unknown enum value has no number
     * of its own to write.
     */
    public static void setConnectivity(NetworkConnectivityState state, ConnectivityType value) {
        state.connectivity_ = value.getNumber();
    }
}
