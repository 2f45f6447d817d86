/*
 * Protocol-buffer enum of operating-system types, each carrying its wire number; OS_TYPE_UNSET is
 * 0.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

/** The operating system a session runs on. */
public enum OsType implements EnumLite {
    OS_TYPE_UNSET(0),
    UNRECOGNIZED(-1);

    private final int value;

    OsType(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED holds -1, which is not a wire number, so asking for its number goes to
        // Logger2.fail.
        if (this == UNRECOGNIZED) {
            Logger2.fail("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
