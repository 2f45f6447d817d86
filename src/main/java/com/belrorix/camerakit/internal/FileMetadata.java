package com.belrorix.camerakit.internal;

/** The size and the last modification time of an entry that an asset resolver can open. */
public final class FileMetadata {
    public final long size;
    public final long lastModified;

    public FileMetadata(long size, long lastModified) {
        this.size = size;
        this.lastModified = lastModified;
    }
}
