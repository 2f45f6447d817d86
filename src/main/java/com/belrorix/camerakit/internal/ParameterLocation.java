/*
 * Protocol-buffer enum of request parameter locations with wire numbers 0 to 3; LOCATION_UNSET (0)
 * means no location was set.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

/** Where an API parameter goes in a request. */
public enum ParameterLocation implements EnumLite {
    LOCATION_UNSET(0),
    QUERY(1),
    HEADER(2),
    PATH(3),
    UNRECOGNIZED(-1);

    private final int value;

    ParameterLocation(int value) {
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
