/*
 * Enumerates content kinds, with UNRECOGNIZED as a catch-all, plus an entries list built from
 * values() and a companion.
 */
package com.belrorix.camerakit.internal;

public enum ContentType {
    BITMOJI,
    BITMOJI_LIST,
    ASSET,
    DEVICE_DEPENDENT_ASSET,
    URL,
    REMOTE_MEDIA_BY_URL,
    UNRECOGNIZED;

    private static final ObservableList $ENTRIES = new EnumEntriesList(values());

    public static final ContentTypeCompanion Companion = new ContentTypeCompanion();
}
