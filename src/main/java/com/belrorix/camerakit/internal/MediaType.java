/*
 * Lists the media kinds a lens event can carry with their proto wire numbers 0 to 2; UNRECOGNIZED
 * holds -1, and getNumber reports it through Logger2.fail.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.Internal.EnumLite;

import unnamed.Logger2;

/** The kind of media a lens event was captured as. */
public enum MediaType implements EnumLite {
    CAMERA_KIT_MEDIA_TYPE_UNKNOWN(0),
    CAMERA_KIT_MEDIA_TYPE_IMAGE(1),
    CAMERA_KIT_MEDIA_TYPE_VIDEO(2),
    UNRECOGNIZED(-1);

    private final int value;

    MediaType(int value) {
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
