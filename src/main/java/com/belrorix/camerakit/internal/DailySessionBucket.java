package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

/** How many sessions the user had that day, as a camera kit session event reports it. */
public enum DailySessionBucket implements EnumLite {
    NO_SESSION_BUCKET(0),
    ONE_SESSION(1),
    TWO_SESSION(2),
    THREE_SESSION(3),
    FOUR_SESSION(4),
    FIVE_SESSION(5),
    SIX_SESSION(6),
    SEVEN_SESSION(7),
    EIGHT_SESSION(8),
    NINE_SESSION(9),
    TEN_OR_MORE_SESSION(10),
    UNRECOGNIZED(-1);

    private final int value;

    DailySessionBucket(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            Logger2.fail("Can't get the number of an unknown enum value.");
        }
        return value;
    }
}
