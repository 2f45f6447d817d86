package com.belrorix.camerakit.internal;

/**
 * Decides whether an ID3 frame is decoded, from the tag's major version and the frame id's four
 * characters.
 */
public interface Id3FramePredicate {
    boolean a(int majorVersion, int id0, int id1, int id2, int id3);
}
