/*
 * Protocol buffer enum of HTTP methods with wire numbers 0 to 5, and UNRECOGNIZED at -1 for
 * numbers it does not know. The _VALUE constants repeat those numbers as int constants.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;
import unnamed.Logger2;

public enum HttpMethod
        implements EnumLite {
    /**
     * <code>METHOD_UNSET = 0;</code>
     */
    METHOD_UNSET(0),
    /**
     * <code>GET = 1;</code>
     */
    GET(1),
    /**
     * <code>POST = 2;</code>
     */
    POST(2),
    /**
     * <code>PUT = 3;</code>
     */
    PUT(3),
    /**
     * <code>DELETE = 4;</code>
     */
    DELETE(4),
    /**
     * <code>PATCH = 5;</code>
     */
    PATCH(5),
    UNRECOGNIZED(-1),
    ;

    /**
     * <code>METHOD_UNSET = 0;</code>
     */
    public static final int METHOD_UNSET_VALUE = 0;
    /**
     * <code>GET = 1;</code>
     */
    public static final int GET_VALUE = 1;
    /**
     * <code>POST = 2;</code>
     */
    public static final int POST_VALUE = 2;
    /**
     * <code>PUT = 3;</code>
     */
    public static final int PUT_VALUE = 3;
    /**
     * <code>DELETE = 4;</code>
     */
    public static final int DELETE_VALUE = 4;
    /**
     * <code>PATCH = 5;</code>
     */
    public static final int PATCH_VALUE = 5;

    private static final NoOpCallbackContract internalValueMap = new NoOpCallback();

    @Override
    public final int getNumber() {
        // Every constant but UNRECOGNIZED returns its stored number. For UNRECOGNIZED the call
        // goes to Logger2.rejectValue, and 0 is returned only if that call returns normally.
        if (this != UNRECOGNIZED) {
            return value;
        }
        Logger2.rejectValue("Can't get the number of an unknown enum value.");
        return 0;
    }

    private final int value;

    private HttpMethod(int value) {
        this.value = value;
    }
}
