/*
 * Protocol-buffer lite message that describes one parameter by name, location, optional flag,
 * external name, default value and constant flag. dynamicMethod answers the runtime's requests for
 * new instances, builders, schema info, the default instance and a lazily built parser.
 * getLocation turns the stored number into a ParameterLocation.
 */
package com.belrorix.camerakit.internal;

import unnamed.ErrorLogger;

public final class ParameterDescriptor extends GeneratedMessageLite {
    /**
     * Field numbers 1 to 6 follow the order of the field names given to MessageInfoFactory.
     */
    public static final int CONSTANT_FIELD_NUMBER = 6;
    public static final int DEFAULT_VALUE_FIELD_NUMBER = 5;
    private static final ParameterDescriptor DEFAULT_INSTANCE;
    public static final int EXTERNAL_NAME_FIELD_NUMBER = 4;
    public static final int LOCATION_FIELD_NUMBER = 2;
    public static final int NAME_FIELD_NUMBER = 1;
    public static final int OPTIONAL_FIELD_NUMBER = 3;
    private static volatile MessageParser PARSER;
    private boolean constant_;
    /**
     * Strings start empty rather than null, so their getters return "" for an unset field.
     */
    private String defaultValue_ = "";
    private String externalName_ = "";
    private int location_;
    private String name_ = "";
    private boolean optional_;

    @Override
    public final Object dynamicMethod(MessageMethod messageMethod) {
        MessageParser parser;
        switch (messageMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new ParameterDescriptor();
            case NEW_BUILDER:
                return new ParameterDescriptorBuilder();
            case BUILD_MESSAGE_INFO:
                return new MessageInfoFactory(DEFAULT_INSTANCE, "", new Object[]{"name_", "location_", "optional_", "externalName_", "defaultValue_", "constant_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile PARSER is read once without the lock, and
                // only the first caller under the class lock builds the WrappedSource, so one
                // parser is shared.
                MessageParser messageParser = PARSER;
                if (messageParser != null) {
                    return messageParser;
                }
                synchronized (ParameterDescriptor.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new WrappedSource(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, and a request to store the flag is ignored.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                break;
            default:
                // Any other method goes to UnsupportedOps.unsupported, and null follows only if
                // that call returns.
                unnamed.UnsupportedOps.unsupported();
                break;
        }
        return null;
    }

    public final String getName() {
        return this.name_;
    }

    public final ParameterLocation getLocation() {
        // Stored numbers 0 to 3 map to LOCATION_UNSET, QUERY, HEADER and PATH; any other number,
        // such as 7, gives null and then UNRECOGNIZED.
        int location_ = this.location_;
        ParameterLocation location;
        if (location_ != 0) {
            if (location_ != 1) {
                if (location_ != 2) {
                    if (location_ != 3) {
                        location = null;
                    } else {
                        location = ParameterLocation.PATH;
                    }
                } else {
                    location = ParameterLocation.HEADER;
                }
            } else {
                location = ParameterLocation.QUERY;
            }
        } else {
            location = ParameterLocation.LOCATION_UNSET;
        }
        return location == null ? ParameterLocation.UNRECOGNIZED : location;
    }

    public final boolean isOptional() {
        return this.optional_;
    }

    public final String getDefaultValue() {
        return this.defaultValue_;
    }

    public final boolean isConstant() {
        return this.constant_;
    }

    static {
        // The default instance is built and registered when the class loads, before dynamicMethod
        // can return it.
        ParameterDescriptor parameterDescriptor = new ParameterDescriptor();
        DEFAULT_INSTANCE = parameterDescriptor;
        GeneratedMessageLite.registerDefaultInstance(ParameterDescriptor.class, parameterDescriptor);
    }

    public static ParameterDescriptor getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
