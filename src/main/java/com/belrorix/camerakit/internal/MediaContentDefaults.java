package com.belrorix.camerakit.internal;

/**
 * What a media content source reads of a content URI: the columns of its metadata query (size in
 * bytes, then modification time) and the metadata of content that cannot be queried.
 */
public final class MediaContentDefaults {
    public static final String[] PROJECTION = {"_size", "date_modified"};
    public static final FileMetadata EMPTY_METADATA = new FileMetadata(0L, 0L);

    private MediaContentDefaults() {
    }
}
