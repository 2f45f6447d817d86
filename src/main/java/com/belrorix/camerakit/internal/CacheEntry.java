package com.belrorix.camerakit.internal;

/** One key's entry in a DiskCache; readable once its values have been written and published. */
public final class CacheEntry {
    public final String key;
    public boolean readable;

    public CacheEntry(String key) {
        this.key = key;
    }
}
