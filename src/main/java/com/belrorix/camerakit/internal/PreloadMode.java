/*
 * A protobuf lite enum of preload modes with wire numbers 0, 1 and 2, plus UNRECOGNIZED at -1.
 * Matching int constants repeat the numbers.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

public enum PreloadMode implements EnumLite {
    PRELOAD_UNSET(0),

    ON_DEMAND(1),

    REQUIRED(2),

    UNRECOGNIZED(-1);

    public static final int ON_DEMAND_VALUE = 1;

    public static final int PRELOAD_UNSET_VALUE = 0;

    public static final int REQUIRED_VALUE = 2;

    private static final NoOpCallbackContract internalValueMap = new EmptyComponent();

    private final int value;

    PreloadMode(int i) {
        value = i;
    }

    @Override // com.belrorix.camerakit.internal.EnumLite
    public final int getNumber() {
        if (this != UNRECOGNIZED) {
            return value;
        }
        // UNRECOGNIZED has no wire number. Logger2.fail is called, and 0 is returned only if that
        // call returns.
        Logger2.fail("Can't get the number of an unknown enum value.");
        return 0;
    }
}
