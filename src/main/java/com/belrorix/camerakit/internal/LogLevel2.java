/*
 * Protobuf enum of log levels numbered 0 to 5, plus UNRECOGNIZED (-1) for numbers it does not
 * know.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

public enum LogLevel2 implements EnumLite {
    UNSET(0),
    VERBOSE(1),
    DEBUG(2),
    INFO(3),
    WARN(4),
    ERROR(5),
    UNRECOGNIZED(-1),
    ;

    public static final int UNSET_VALUE = 0;
    public static final int VERBOSE_VALUE = 1;
    public static final int DEBUG_VALUE = 2;
    public static final int INFO_VALUE = 3;
    public static final int WARN_VALUE = 4;
    public static final int ERROR_VALUE = 5;
    private static final NoOpCallbackContract internalValueMap = new NoOpCallbackImpl();
    private final int value;

    LogLevel2(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number, so asking for one goes to Logger2.throwIllegalArgument, and
        // 0 is returned only if that call returns.
        if (this == UNRECOGNIZED) {
            Logger2.throwIllegalArgument("Can't get the number of an unknown enum value.");
            return 0;
        }
        return value;
    }
}
