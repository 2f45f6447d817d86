/*
 * Returns the asString value of a MediaSource that is a NonEmptyUri, and null for every other kind
 * of source.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaSourceStrings {
    public static final String asStringOrNull(MediaSource source) {
        NonEmptyUri nonEmptyUri;
        en2.d(source, "<this>");
        if (source instanceof NonEmptyUri) {
            nonEmptyUri = (NonEmptyUri) source;
        } else {
            nonEmptyUri = null;
        }
        if (nonEmptyUri != null) {
            return nonEmptyUri.asString();
        }
        return null;
    }
}
