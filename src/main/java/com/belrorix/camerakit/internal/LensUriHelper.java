package com.belrorix.camerakit.internal;

/**
 * Reads and replaces where a lens's content is, and makes the payload that loads it. The asset
 * loader asks for the same two reads as sourceOf and payloadOf.
 */
public interface LensUriHelper {
    /** Where the lens content is. */
    MediaSource2 getUri(LensDescriptor2 lens);

    /** A copy of the lens whose content is at uri. */
    LensDescriptor2 withUri(LensDescriptor2 lens, MediaSource2 uri);

    /** The payload that loads the lens content, or null when none can. */
    ProfilePayload createHelper(LensDescriptor2 lens);

    default MediaSource2 sourceOf(LensDescriptor2 lens) {
        return getUri(lens);
    }

    default ProfilePayload payloadOf(LensDescriptor2 lens) {
        return createHelper(lens);
    }
}
